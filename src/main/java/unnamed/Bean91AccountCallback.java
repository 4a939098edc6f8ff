/*
 * Callback handed to FindPasswordView. The generic a() casts its result to cs and delegates to the
 * typed a(). On success that method stores the info on the view and calls FindPasswordView.b. It
 * shows the server's text for codes that ErrorCodes.a accepts, and a network error toast for any
 * other code.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.cs;
import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

public final class Bean91AccountCallback implements m {

    final FindPasswordView owner;

    public Bean91AccountCallback(FindPasswordView owner) {
        this.owner = owner;
    }

    public void a(int resultCode, String reportResult, cs bindInfo) {
        // H() runs first on every outcome, before any branch is chosen.
        FindPasswordView.a(owner).H();
        // Success needs code 0 and a non-null bindInfo; code 0 with null falls through to the
        // ErrorCodes.a check.
        if (resultCode == 0 && bindInfo != null) {
            FindPasswordView.a(owner, bindInfo);
            FindPasswordView.b(owner);
        } else if (ErrorCodes.a(resultCode)) {
            ToastUtil.show(FindPasswordView.a(owner).getContext(), reportResult);
        } else {
            ToastUtil.showNetworkError(FindPasswordView.a(owner).getContext());
        }
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        // A null result passes the cast and then takes one of the failure branches.
        a(resultCode, reportResult, (cs) result);
    }
}
