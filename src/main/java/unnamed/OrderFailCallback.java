/*
 * ih callback for gp that hides or shows the owner's loading status and sends each failure code
 * and message to the owner's three-argument a.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gp;
import com.baidu.bdgame.sdk.obf.ih;

public final class OrderFailCallback extends ih {
    final gp owner;

    public OrderFailCallback(gp owner) {
        this.owner = owner;
    }

    @Override public void a() {
        gp.a(owner).loadStatusHide();
    }
    @Override public void a(String message) {
        gp.a(owner).loadStatusShow(message);
    }
    @Override
    public void a(int code, Object exeachMsg) {
        onFail(code, (String)exeachMsg);
    }
    public void onFail(int requestCode, String message) {
        // The third argument is c(owner).b(), or an empty string when c(owner) is null.
        owner.a(requestCode, message, gp.c(owner) == null ? "" : gp.c(owner).b());
    }
}
