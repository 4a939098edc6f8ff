/*
 * Keeps the email flag and account that were chosen when a verification code was requested. When
 * the result arrives, it passes them with the server's code and message to the controller.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

final class BindVerifyCodeCallback implements ResponseCallback<Void> {
    final BindAccountVerifyCodeClickListener owner;
    final boolean isEmail;
    final String account;

    BindVerifyCodeCallback(BindAccountVerifyCodeClickListener owner, boolean isEmail, String account) {
        this.owner = owner;
        this.isEmail = isEmail;
        this.account = account;
    }

    /**
     * The result is always Void, so only the code and message come from the response and the
     * stored fields supply the rest.
     */
    @Override
    public void onVerifyResult(int loginType, String message, Void result) {
        BindController.handleVerifyResult(owner.controller, loginType, message, isEmail, account);
    }
}
