package unnamed;

import com.baidu.bdgame.sdk.obf.cm;
import com.baidu.bdgame.sdk.obf.gr;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

public final class PayResultCallback implements m {
    final gr owner;

    public PayResultCallback(gr owner) {
        this.owner = owner;
    }

    public void onPayResult(int resultCode, String exeachMsg, cm data) {
        gr.a(owner).H();
        // Success also needs non-null data. Code 0 with null data falls through to ErrorCodes.a,
        // and if that rejects it, to the network error.
        if (resultCode == 0 && data != null) {
            gr.a(owner, data);
            gr.b(owner);
        } else if(ErrorCodes.a(resultCode)) {
            owner.a(resultCode, exeachMsg, gr.c(owner) == null ? ""
                    : gr.c(owner).b());
        } else {
            ToastUtil.showNetworkError(gr.a(owner).getContext());
        }
    }

    @Override
    public void a(int resultCode, String exeachMsg, Object data) {
        onPayResult(resultCode, exeachMsg, (cm) data);
    }
}
