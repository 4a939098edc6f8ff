/*
 * Adapts the generic PassportLoginCallback result to LoginView.onLoginResult, reaching the view
 * through the chain owner.owner.owner.
 */
package unnamed;

import android.app.Activity;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.PassportLoginCallback;
import com.baidu.bdgame.sdk.obf.PassportUserInfo;

/**
 * Keeps the account name taken at login start, so the result is reported for that account even if
 * the field changes later. The result object must be a PassportUserInfo or null.
 */
final class PassportPasswordLoginCallback extends PassportLoginCallback {
	final PassportLoginTask owner;

	// 登录帐号
	final String account;

	/**
	 * The activity goes only to the superclass constructor.
	 */
	PassportPasswordLoginCallback(PassportLoginTask loginTask, Activity activity, String userName) {
		super(activity);
		owner = loginTask;
		account = userName;
	}

	public void handleLoginResult(int resultCode, String resultData,
			PassportUserInfo userInfo) {
		// resultData is dropped; only the code, the stored account and the user info reach the
		// view.
		LoginView.onLoginResult(owner.owner.owner, account, resultCode,
				userInfo);
	}

	@Override
	public void onResult(int resultCode, String resultData, Object obj) {
		handleLoginResult(resultCode, resultData, (PassportUserInfo) obj);
	}
}
