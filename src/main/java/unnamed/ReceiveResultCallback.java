package unnamed;

import com.baidu.bdgame.sdk.obf.cv;
import com.baidu.bdgame.sdk.obf.gw;
import com.baidu.bdgame.sdk.obf.il;
import com.baidu.bdgame.sdk.obf.im;
import com.baidu.bdgame.sdk.obf.m;

public final class ReceiveResultCallback implements m {

    final gw owner;

    public ReceiveResultCallback(gw owner) {
        this.owner = owner;
    }

    public void a(int resultCode, String reportResult, cv result) {
        gw.a(owner).H();
        // Code 0 stores result through gw.a before calling owner.a; result is not null-checked
        // here.
        if (resultCode == 0) {
            gw.a(owner, result);
            owner.a(resultCode, reportResult,
                    gw.d(owner) == null ? "" : gw.d(owner).a());
        } else if (im.a(resultCode)) {
            owner.a(resultCode, reportResult,
                    gw.d(owner) == null ? "" : gw.d(owner).a());
        } else {
            // Any other failure never reaches owner.a.
            il.c(gw.a(owner).getContext());
        }
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        a(resultCode, reportResult, (cv) result);
    }
}
