/*
 * ih callback for gp that hides or shows the owner's loading status and ignores failures: a(int,
 * Object) casts the message to String and hands it to an empty onFail.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gp;
import com.baidu.bdgame.sdk.obf.ih;

public final class NoopFailCallback extends ih {
    final gp owner;

    public NoopFailCallback(gp owner) {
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
    public void onFail(int code, String exeachMsg) {
    }
}
