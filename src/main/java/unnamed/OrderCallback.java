package unnamed;

import com.baidu.bdgame.sdk.obf.ci;
import com.baidu.bdgame.sdk.obf.gp;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.m;

public final class OrderCallback implements m {
    final gp owner;

    public OrderCallback(gp owner) {
        this.owner = owner;
    }

    public void onOrderResult(int resultCode, String resultDesc, ci data) {
        Logger.i(gp.class.getSimpleName(), "requestOrder .. onCallback resultCode:" + resultCode);
        // H() runs first on every result, before any branch.
        gp.a(owner).H();
        // Code 0 stores the order data and calls b(owner). Codes accepted by ErrorCodes.a go to the
        // owner with c(owner).b(), or "" when c(owner) is null. Other codes show the network error.
        if(resultCode == 0) {
            gp.a(owner, data);
            gp.b(owner);
        } else if(ErrorCodes.a(resultCode)) {
            owner.a(resultCode, resultDesc, gp.c(owner) == null ? "" : gp.c(owner).b());
            return;
        }else {
            ToastUtil.showNetworkError(gp.a(owner).getContext());
        }
    }

    @Override
    public void a(int resultCode, String resultDesc, Object data) {
        onOrderResult(resultCode, resultDesc, (ci) data);
    }
}
