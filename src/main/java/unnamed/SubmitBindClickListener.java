/*
 * When submit is clicked, reads the account, password and verification code from the bind form and
 * sends a guest bind or a regular bind depending on the current user. The callback matches the
 * choice: guest results go to handleSubmitError and others to handleSubmitResult.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.UrlProvider;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

/**
 * 提交按钮的点击监听器.
 *
 */
public final class SubmitBindClickListener implements View.OnClickListener {
    final BindController controller;

    public SubmitBindClickListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // The account is normalized by UrlProvider, while the password and code are sent as typed.
        String account = UrlProvider.normalizeAccount(BindController.getAccountInput(controller).getEditableText()
                .toString());
        String password = BindController.getPasswordInput(controller).getEditableText().toString();
        String verifyCode = BindController.getVerifyCodeInput(controller).getEditableText().toString();

        boolean requestSubmitted = BindController.getUserInfo(controller).isGuest() ? VerifyCodeRequester.submitGuestBind(
                controller.getContext(), account, verifyCode, password, new GuestSubmitCallback(this))
                : VerifyCodeRequester.submitBind(controller.getContext(), account, verifyCode, password,
                        new BindSubmitCallback(this));

        // The loading status is shown only when the requester reports that a request was sent;
        // false leaves the form as it is.
        if (requestSubmitted) {
            controller.loadStatusShow(null);
        }
    }
}
