/*
 * An AccountTask started from PassportLoginClickListener that reaches the LoginView through
 * owner.owner. onReady chooses between a saved-token login through
 * AccountApi.loginWithSavedAccount, answered by PassportTokenLoginCallback, and a passport
 * password login answered by a PassportPasswordLoginCallback stored on the view. onFailed shows
 * the failure message and hides the loading status the click listener showed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.AccountApi;
import com.baidu.bdgame.sdk.obf.AccountTask;
import com.baidu.bdgame.sdk.obf.AccountUtil;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.Md5Util;
import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.platformsdk.LoginActivity;

/**
 * Reads the form once the account task is ready. It then logs in with the saved token or through
 * the passport with the password and an optional captcha.
 */
final class PassportLoginTask extends AccountTask {
	final PassportLoginClickListener owner;

	PassportLoginTask(PassportLoginClickListener loginlistener, Context context) {
		super(context);
		owner = loginlistener;
	}

	@Override
	protected void onReady(Context context) {
		// Only the account is normalized; the password and captcha are used exactly as typed.
		String gwAccount = AccountUtil.normalize(LoginView.getAccountEdit(owner.owner)
				.getEditableText().toString());
		String pwd = LoginView.getPasswordEdit(owner.owner).getEditableText()
				.toString();
		String captcha = LoginView.getCaptchaEdit(owner.owner)
				.getEditableText().toString();

		// A token login needs three things: a selected account, an identical account name, and a
		// password tag equal to this md5. Editing the password clears the tag, which forces the
		// passport path.
		String md5Account = Md5Util.md5(gwAccount.getBytes());
		// Each check reads getSelectedAccount again, and a null selection stops the test before
		// getAccountName is reached.
		if (LoginView.getSelectedAccount(owner.owner) != null
				&& gwAccount.equals(LoginView.getSelectedAccount(
						owner.owner).getAccountName())
				&& md5Account.equals(LoginView.getPasswordEdit(owner.owner)
						.getTag())) {
			// 显示登录图标
			LoginView.getViewController(owner.owner).loadStatusShow(
					ResourceUtil.getStringId(LoginView.getViewController(owner.owner).getContext(),
							"bdp_dialog_loading_login"));

			// 当选择了登陆账号时，根据本地用户信息登录
			AccountApi.loginWithSavedAccount(LoginView.getViewController(owner.owner).getContext(), gwAccount,
					LoginView.getSelectedAccount(owner.owner).getLoginToken(),
					new PassportTokenLoginCallback(this));
		} else {

			// This cast requires the hosting activity to be a LoginActivity. Its activity results
			// are forwarded to the passport login callback.
			LoginActivity loginActivity = (LoginActivity) LoginView.getViewController(owner.owner)
					.getActivity();
			// The forwarder is installed before the passport login starts, so activity results
			// arriving during the login reach this task.
			loginActivity
					.setActivityResultListener(new ActivityResultForwarder(this));
			// The callback is stored on the view before login is called because the call reads it
			// back through getLoginCallback; it keeps the normalized account, not the raw field
			// text.
			LoginView.setLoginCallback(owner.owner, new PassportPasswordLoginCallback(this, LoginView.getViewController(
					owner.owner).getActivity(), gwAccount));

			// The captcha id and text are sent only when a captcha id exists; otherwise both are
			// null.
			if (PassportManager.getInstance().login(LoginView.getLoginCallback(owner.owner),
					gwAccount,
					pwd,
					TextUtils.isEmpty(LoginView.getCaptchaId(owner.owner)) ? null
							: LoginView.getCaptchaId(owner.owner),
					TextUtils.isEmpty(LoginView.getCaptchaId(owner.owner)) ? null
							: captcha)) {
				// The loading text changes to the login message only after the passport accepts
				// the request.
				LoginView.getViewController(owner.owner).loadStatusShow(
						ResourceUtil.getStringId(LoginView.getViewController(owner.owner).getContext(),
								"bdp_dialog_loading_login"));
			} else {
				// When the passport refuses to start, the callback is dropped, so forwarded
				// activity results are ignored.
				LoginView.setLoginCallback(owner.owner, null);
				ToastUtil.show(LoginView.getViewController(owner.owner)
						.getContext(), ResourceUtil.getStringId(LoginView.getViewController(owner.owner).getContext(),
						"bdp_error_fail_login"));
				// Hiding here ends the loading shown by the click listener, since no login
				// callback is left to do it.
				LoginView.getViewController(owner.owner).loadStatusHide();
			}
		}
	}

	@Override
	protected void onFailed(Context context, int failCode, String failMsg) {
		// failMsg is shown as is; failCode is not read.
		ToastUtil.show(context, failMsg);
		LoginView.getViewController(owner.owner).loadStatusHide();
	}
}
