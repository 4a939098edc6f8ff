/*
 * Turns one login result into the login view's response. It reaches that view through
 * owner.owner.owner, starting from the PassportLoginTask that created this callback. The loading
 * status is hidden before either branch, so it never stays up after a result.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ResultCallback;
import com.baidu.bdgame.sdk.obf.ToastUtil;

/**
 * Handles the result of the saved-token login. Code 0 finishes with the passport login message,
 * and any other code shows resultMsg.
 */
final class PassportTokenLoginCallback implements ResultCallback {
	/**
	 * The task that started the login; its own owner chain leads to the LoginView.
	 */
	final PassportLoginTask owner;

	PassportTokenLoginCallback(PassportLoginTask loginTask) {
		owner = loginTask;
	}

	@Override
	public void onResult(int resultCode, String resultMsg, Object obj) {
		LoginView.getViewController(owner.owner.owner).loadStatusHide();

		if (resultCode == 0) {
			Context context = LoginView.getViewController(owner.owner.owner)
					.getContext();
			LoginView.getViewController(owner.owner.owner)
					.setFinishActivityCallbackResult(
							resultCode,
							context.getString(ResourceUtil.getStringId(context, "bdp_passport_login")),
							null);
		} else {
			// On 36005 both the typed password and the stored token are emptied, so the next
			// attempt cannot reuse that token.
			if (resultCode == 36005) {
				// 清除所填密码
				LoginView.getPasswordEdit(owner.owner.owner).setText("");
				// Only the selected account's token is cleared; other saved accounts keep theirs.
				LoginView.getSelectedAccount(owner.owner.owner).getLoginToken()
						.setToken("");
			}
			ToastUtil.show(LoginView.getViewController(owner.owner.owner)
					.getContext(), resultMsg);
		}
	}
}
