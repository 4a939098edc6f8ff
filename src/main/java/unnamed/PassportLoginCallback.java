/*
 * Handles a login result like LoginResultCallback, with different codes. 0 finishes with the
 * bdp_passport_login string, and 36100 with a VerifyInfo calls a() on a VerifyController. 36005
 * empties the d field and calls b("") on LoginView.k's a() before toasting.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.VerifyInfo;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyController;
import com.baidu.bdgame.sdk.obf.m;

final class PassportLoginCallback implements m {

	final LoginHandler owner;

	PassportLoginCallback(LoginHandler owner) {
		this.owner = owner;
	}

	@Override
	public void a(int resultCode, String resultDesc, Object data) {
		// Hidden first, so the loading status ends on every outcome.
		LoginView.e(owner.presenter).loadStatusHide();
		if (resultCode == 0) {
			Context context = LoginView.e(owner.presenter).getContext();
			String strBdLogin = context.getString(jq.b(context, "bdp_passport_login"));
			LoginView.e(owner.presenter).setFinishActivityCallbackResult(0, strBdLogin, null);
		} else if (resultCode == 36100 && (data instanceof VerifyInfo)) {
			VerifyInfo opinion = (VerifyInfo) data;
			VerifyController cbc = new VerifyController(
					LoginView.e(owner.presenter).getViewControllerManager(), opinion);
			cbc.a();
		}else if(resultCode == 36005){// clear the password before showing the error
			LoginView.d(owner.presenter).setText("");
			LoginView.k(owner.presenter).a().b("");
			ToastUtil.a(LoginView.e(owner.presenter).getContext(), resultDesc);
		} else {
			// Any other code, and 36100 without a VerifyInfo, only toasts resultDesc.
			ToastUtil.a(LoginView.e(owner.presenter).getContext(), resultDesc);
		}
	}

}
