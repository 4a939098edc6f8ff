package unnamed;

import com.baidu.bdgame.sdk.obf.dl;
import com.baidu.bdgame.sdk.obf.hg;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

//网络数据转发
public final class OrderResultListener implements m<dl> {
    final hg owner;

    public OrderResultListener(hg owner) {
        this.owner = owner;
    }

    @Override
	public void a(int errCode, final String errDesc, dl data) {
        // This runs first for every result.
        hg.a(owner).H();
        if (errCode == 0) {
            hg.a(owner, data);

            hg.c(owner);
        } else {
            if (ErrorCodes.a(errCode)) {
                // The server's refusal goes to the owner with its code; other errors show a
                // network error.
                owner.a(errCode, errDesc,
                        hg.d(owner) == null ? "" : hg.d(owner).b());
            } else { //其他错误
                ToastUtil.showNetworkError(hg.a(owner).getContext());
            }
        }
    }
}
