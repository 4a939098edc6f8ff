/*
 * ih callback for gr that casts a failure message to String and forwards it with its code to the
 * owner's a, adding c(owner).b(), or an empty string when c(owner) is null.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gr;
import com.baidu.bdgame.sdk.obf.ih;

public final class PayFailCallback extends ih {
    final gr owner;

    public PayFailCallback(gr owner) {
        this.owner = owner;
    }

    @Override
    public void a(int code, Object exeachMsg) {
        onFail(code, (String)exeachMsg);
    }
    public void onFail(int requestCode, String message) {
        owner.a(requestCode, message, gr.c(owner) == null ? ""
                : gr.c(owner).b());
    }
}
