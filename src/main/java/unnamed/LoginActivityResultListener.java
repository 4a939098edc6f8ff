/*
 * Receives the activity result after ThirdPartyLoginCallback launches ThirdPartyLoginActivity with
 * request code 999. It unregisters itself from LoginActivity, then reads an int code and a
 * VerifyInfo from the extras. Code 0 finishes with the bdp_passport_login string, 37103 shows an
 * lo controller, and 37100 or 37101 call a() or b() on a VerifyController.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.baidu.bdgame.sdk.obf.VerifyInfo;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.lo;
import com.baidu.bdgame.sdk.obf.VerifyController;
import com.baidu.platformsdk.LoginActivity;

final class LoginActivityResultListener implements LoginActivity.a {

	final ThirdPartyLoginCallback owner;

	LoginActivityResultListener(ThirdPartyLoginCallback owner) {
		this.owner = owner;
	}

	@Override
	public void a(int callingRequestCode, int callingResultCode, Intent callingData) {
		((LoginActivity)LoginView.e(owner.view).getActivity()).a((LoginActivity.a) null);
		// Having just unregistered, the listener handles at most one result; other request codes,
		// null data or a missing result key are ignored.
		if (999 == callingRequestCode
				&& callingData != null
				&& callingData.hasExtra("set_result_intent_key_result_code")) {
			// The fallback -1 matches no branch, so an unreadable code does nothing.
			int resultCode = callingData.getIntExtra("set_result_intent_key_result_code", -1);
			VerifyInfo opinion = callingData.getParcelableExtra("set_result_intent_key_result_data");
			if (resultCode == 0) {
				Context context = LoginView.e(owner.view).getContext();
				String strBdLogin = context.getString(jq.b(context, "bdp_passport_login"));
				LoginView.e(owner.view).setFinishActivityCallbackResult(0, strBdLogin, null);
			} else if (resultCode == 37103) {
				lo ctrl = new lo(LoginView.e(owner.view).getViewControllerManager());
				LoginView.e(owner.view).showNextFromController(ctrl, null);
			} else if (resultCode == 37100 && opinion != null) {
				VerifyController cbc = new VerifyController(LoginView.e(owner.view).getViewControllerManager(), opinion);
				cbc.a();
			} else if (resultCode == 37101 && opinion != null) {
				VerifyController cbc = new VerifyController(LoginView.e(owner.view).getViewControllerManager(), opinion);
				cbc.b();
			}
		}
	}

}
