package unnamed;

import com.baidu.bdgame.sdk.obf.cv;
import com.baidu.bdgame.sdk.obf.gq;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

public final class PayOrderCallback implements m {
    final gq owner;

    public PayOrderCallback(gq owner) {
        this.owner = owner;
    }

    public void onPayResult(int resultCode, String exeachMsg, cv data) {
        gq.a(owner).H();
        // Unlike the sibling callbacks, both success and codes accepted by ErrorCodes.a are reported to
        // the owner. On success the data is stored first, even when it is null.
        if (resultCode == 0) {
            gq.a(owner, data);
            owner.a(resultCode, exeachMsg, gq.b(owner) == null ? ""
                    : gq.b(owner).a());
        } else if(ErrorCodes.a(resultCode)) {
            owner.a(resultCode, exeachMsg, gq.b(owner) == null ? ""
                    : gq.b(owner).a());
        } else {
            ToastUtil.showNetworkError(gq.a(owner).getContext());
        }
    }

    @Override
    public void a(int resultCode, String exeachMsg, Object data) {
        onPayResult(resultCode, exeachMsg, (cv) data);
    }
}
