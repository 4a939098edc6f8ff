package unnamed;

import com.baidu.bdgame.sdk.obf.cy;
import com.baidu.bdgame.sdk.obf.hr;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.m;

//网络数据回调
public final class BalanceResultListener implements m<cy> {
    final hr owner;

    public BalanceResultListener(hr owner) {
        this.owner = owner;
    }

    @Override
	public void a(int errCode, String errDesc, cy data) {
        if (errCode == 0) {
            hr.a(owner,
                    data);
        } else {
            // On error, the data is ignored; the message is shown, then hr.b(owner) runs.
            ToastUtil.show(hr.a(owner), errDesc);
            hr.b(owner);
        }
    }
}
