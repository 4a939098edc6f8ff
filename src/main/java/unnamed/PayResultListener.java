package unnamed;

import com.baidu.bdgame.sdk.obf.dt;
import com.baidu.bdgame.sdk.obf.hd;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

//远程数据回调转发
public final class PayResultListener implements m<dt> {
    final hd owner;

    public PayResultListener(hd owner) {
        this.owner = owner;
    }

    @Override
	public void a(int errCode, final String errDesc, dt data) {
        // This runs first on every result, whether it succeeded or failed.
        hd.a(owner).H();
        if (errCode == 0) {
            hd.a(owner, data);

            owner.a(errCode, errDesc,
                    hd.b(owner) == null ? "" : hd.b(owner).a());
        } else {
            // Only codes that ErrorCodes.a accepts reach the owner; other errors show the network
            // error, and the owner is never called.
            if (ErrorCodes.a(errCode)) {
                owner.a(errCode, errDesc,
                        hd.b(owner) == null ? "" : hd.b(owner).a());
            } else { //其他错误
                ToastUtil.showNetworkError(hd.a(owner).getContext());
            }
        }
    }
}
