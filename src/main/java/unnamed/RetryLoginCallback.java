/*
 * Turns a login reply into a call to owner.a with the code, the result as a String, and
 * gs.b(owner).b(). When gs.b(owner) is null, the empty string is passed instead.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gs;
import com.baidu.bdgame.sdk.obf.ih;

/**
 * 登入回调.
 */
public final class RetryLoginCallback extends ih {

    final gs owner;

    public RetryLoginCallback(gs owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a(int resultCode, Object result) {
        // A result that is not a String throws ClassCastException.
        a(resultCode, (String) result);
    }

    public void a(int resultCode, String reportResult) {
        owner.a(resultCode, reportResult,
                gs.b(owner) == null ? "" : gs.b(owner).b());
    }
}
