/*
 * Handles the result of a password check for FindPasswordView. Code 0 marks the view verified and
 * enables its callback. Any other code disables the callback, reports the failure, and shows
 * either a password-error tip or a network error. The loading state is hidden first and the view
 * is refreshed last in every case.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class PasswordVerifyCallback implements ResponseCallback<Void> {
    final FindPasswordView findPasswordView;

    public PasswordVerifyCallback(FindPasswordView findPasswordView) {
        this.findPasswordView = findPasswordView;
    }

    @Override
    public void handleResult(int resultCode, String message, Void data) {
        this.findPasswordView.hideLoading();
        if (resultCode == 0) {
            FindPasswordView.setVerified(this.findPasswordView, true);
            // The callback may be null, so each use is guarded; without it a success only sets the
            // verified flag.
            if (FindPasswordView.getCallback(this.findPasswordView) != null) {
                FindPasswordView.getCallback(this.findPasswordView).setEnabled(true);
            }
        } else {
            if (FindPasswordView.getCallback(this.findPasswordView) != null) {
                FindPasswordView.getCallback(this.findPasswordView).setEnabled(false);
            }
            this.findPasswordView.onVerifyFailed();
            // Only codes that ErrorCodes counts as password errors get the specific tip; all
            // others notify the flow and show a network error.
            if (ErrorCodes.isPasswordError(resultCode)) {
                ToastUtil.showTip(this.findPasswordView.getContext(), "bdp_paycenter_tips_pwd_error");
            } else {
                FindPasswordView.getFlow(this.findPasswordView).onError();
                ToastUtil.showNetworkError(this.findPasswordView.getContext());
            }
        }
        FindPasswordView.refreshView(this.findPasswordView);
    }
}
