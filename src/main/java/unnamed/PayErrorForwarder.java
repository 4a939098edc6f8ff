/*
 * Passes an em error code and text to owner.a, with hc.c(owner).b() as the third argument, or an
 * empty string when hc.c(owner) is null.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.em;
import com.baidu.bdgame.sdk.obf.hc;

//错误转发
public final class PayErrorForwarder implements em {
    final hc owner;

    public PayErrorForwarder(hc owner) {
        this.owner = owner;
    }

    @Override
	public void a(int errCode, String errDesc) {
        owner.a(errCode, errDesc,
                hc.c(owner) == null ? "" : hc.c(owner).b());
    }
}
