/*
 * Handles the reply to a password check. It first calls H() on FindPasswordView.a(owner); code 0
 * then leads to FindPasswordView.f(owner), and any other code leads to error handling.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

public final class PwdCheckCallback implements m {

    final FindPasswordView owner;

    public PwdCheckCallback(FindPasswordView owner) {
        this.owner = owner;
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        // The result is cast to Void, so only null passes, and the value is never used.
        a(resultCode, reportResult, (Void) result);
    }

    public void a(int resultCode, String reportResult, Void magicPassUrl) {
        FindPasswordView.a(owner).H();
        if (resultCode == 0) {
            FindPasswordView.f(owner);
        } else {
            // l() runs on every failure; m() and the generic error run only when ErrorCodes.a rejects the
            // code.
            FindPasswordView.a(owner).l();
            if (ErrorCodes.a(resultCode)) {
                // This branch shows the password-error tip, while the else branch treats the code
                // as a network failure.
                ToastUtil.showTip(FindPasswordView.a(owner).getContext(), "bdp_paycenter_tips_pwd_error");
            } else {
                FindPasswordView.a(owner).m();
                ToastUtil.showNetworkError(FindPasswordView.a(owner).getContext());
            }
        }
    }
}
