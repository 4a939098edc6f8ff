/*
 * Handles the button that requests a verification code. It normalizes the account and accepts it
 * only as an email or a phone number. It then asks VerifyCodeRequester for a code on the guest
 * path or the bind path, depending on the user info. If a request was submitted, it disables the
 * button and shows a getting label. Each callback is built with this listener, the email flag and
 * the account.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AccountValidator;
import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.UrlProvider;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

/**
 * “获取”按钮的点击监听器.
 *
 */
public final class BindAccountVerifyCodeClickListener implements View.OnClickListener {
    final BindController controller;

    public BindAccountVerifyCodeClickListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View arg0) {
        // The account is normalized before validation, so the checked string is the one sent with
        // the request.
        String account = UrlProvider.normalizeAccount(BindController.getAccountInput(controller).getText().toString());
        // Both checks run on the normalized text, and only isEmail reaches the callbacks. Example:
        // "abc" fails both checks, so the wrong-account toast shows and the button keeps its
        // label.
        boolean isEmail = AccountValidator.isEmail(account);
        boolean isPhone = UrlProvider.isPhone(account);

        // Only an email or phone account may request a code. Anything else shows a toast and sends
        // nothing.
        if (!isEmail && !isPhone) {
            // 无效的邮箱/手机帐号
            ToastUtil.show(controller.getContext(),
                    ResourceUtil.getStringId(controller.getContext(),
                            "bdp_account_visitor_bind_wrong_account"));
            return;
        }

        // Guests and non-guests use different request paths. Both callbacks get the account text
        // and whether it is an email.
        boolean requestSubmitted = BindController.getUserInfo(controller).isGuest() ? VerifyCodeRequester
                .requestGuestVerifyCode(controller.getContext(), account, new GuestVerifyCodeCallback(this, isEmail,
                        account)) : VerifyCodeRequester.requestBindVerifyCode(controller.getContext(), account,
                new BindVerifyCodeCallback(this, isEmail, account));

        // The button is disabled only when a request was submitted, so a refused request leaves it
        // usable.
        if (requestSubmitted) {
            // Nothing in this listener enables the button again.
            BindController.getVerifyButton(controller).setEnabled(false);
            BindController.getVerifyButton(controller).setText(
                    ResourceUtil.getStringId(controller.getContext(), "bdp_account_visitor_bind_verifycode_getting"));
        }
    }
}
