package unnamed;

import com.baidu.bdgame.sdk.obf.cp;
import com.baidu.bdgame.sdk.obf.hk;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.m;

public final class ProductResultListener implements m<cp> {
    final hk owner;

    public ProductResultListener(hk owner) {
        this.owner = owner;
    }

    @Override
	public void a(int errCode, String errDesc, final cp data) {
        if (errCode == 0) {
            hk.a(owner,
                    data);
        } else {
            // On error, the data is ignored; the message is shown as a toast, then hk.b(owner) runs.
            ToastUtil.show(hk.a(owner), errDesc);
            hk.b(owner);
        }
    }
}
