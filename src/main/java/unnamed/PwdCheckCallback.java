package unnamed;

import com.baidu.bdgame.sdk.obf.gw;
import com.baidu.bdgame.sdk.obf.il;
import com.baidu.bdgame.sdk.obf.im;
import com.baidu.bdgame.sdk.obf.m;

public final class PwdCheckCallback implements m {

    final gw owner;

    public PwdCheckCallback(gw owner) {
        this.owner = owner;
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        // Only a null result passes the Void cast; any other object throws.
        a(resultCode, reportResult, (Void) result);
    }

    public void a(int resultCode, String reportResult, Void magicPassUrl) {
        // H() runs on every outcome.
        gw.a(owner).H();
        if (resultCode == 0) {
            gw.f(owner);
        } else {
            // l() runs on every failure; m() and the generic error run only when im.a rejects the
            // code.
            gw.a(owner).l();
            if (im.a(resultCode)) {
                il.a(gw.a(owner).getContext(), "bdp_paycenter_tips_pwd_error");
            } else {
                gw.a(owner).m();
                il.c(gw.a(owner).getContext());
            }
        }
    }
}
