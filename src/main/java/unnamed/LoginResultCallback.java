/*
 * Reports a login result to the LoginView reached through the LoginHandler owner's presenter
 * field.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.VerifyInfo;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyController;
import com.baidu.bdgame.sdk.obf.m;

/**
 * Same flow as PassportLoginCallback, but codes 32100 and 32101 lead to a() and b() on an VerifyController.
 */
final class LoginResultCallback implements m {

	final LoginHandler owner;


	LoginResultCallback(LoginHandler owner) {
		this.owner = owner;
	}

	@Override
	public void a(int resultCode, String resultDesc, Object data) {
		// Hidden before branching, so the loading status ends on every outcome, including the
		// toast.
		LoginView.e(owner.presenter).loadStatusHide();
		if (resultCode == 0) {
			Context context = LoginView.e(owner.presenter).getContext();
			String strBdLogin = context.getString(jq.b(context, "bdp_passport_login"));
			LoginView.e(owner.presenter).setFinishActivityCallbackResult(0, strBdLogin, null);
		} else if (resultCode == 32100 && (data instanceof VerifyInfo)) {
			// The instanceof test on the branch guards this cast; 32100 with other data falls
			// through to the toast.
			VerifyInfo opinion = (VerifyInfo) data;
			VerifyController cbc = new VerifyController(
					LoginView.e(owner.presenter).getViewControllerManager(), opinion);
			cbc.a();
		} else if (resultCode == 32101 && (data instanceof VerifyInfo)) {
			VerifyInfo opinion = (VerifyInfo) data;
			VerifyController cbc = new VerifyController(
					LoginView.e(owner.presenter).getViewControllerManager(), opinion);
			cbc.b();
		} else {
			// Reached for any other code, and for 32100 or 32101 without a VerifyInfo.
			ToastUtil.a(LoginView.e(owner.presenter).getContext(), resultDesc);
		}
	}

}
