package unnamed;

import com.baidu.bdgame.sdk.obf.cs;
import com.baidu.bdgame.sdk.obf.gw;
import com.baidu.bdgame.sdk.obf.il;
import com.baidu.bdgame.sdk.obf.im;
import com.baidu.bdgame.sdk.obf.m;

public final class BindResultCallback implements m {

    final gw owner;

    public BindResultCallback(gw owner) {
        this.owner = owner;
    }

    public void a(int resultCode, String reportResult, cs bindInfo) {
        // H() runs first on every outcome, before any branch is chosen.
        gw.a(owner).H();
        // Success needs code 0 and a non-null bindInfo; code 0 with null falls through to the im.a
        // check.
        if (resultCode == 0 && bindInfo != null) {
            gw.a(owner, bindInfo);
            gw.b(owner);
        } else if (im.a(resultCode)) {
            il.b(gw.a(owner).getContext(), reportResult);
        } else {
            il.c(gw.a(owner).getContext());
        }
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        a(resultCode, reportResult, (cs) result);
    }
}
