package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.af;
import com.baidu.bdgame.sdk.obf.aw;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.kn;
import com.baidu.bdgame.sdk.obf.ls;
import com.baidu.bdgame.sdk.obf.m;

/**
 * Result handler for a passport login; every branch first hides the loading status.
 */
final class PassportLoginCallback implements m {

	final LoginHandler owner;

	PassportLoginCallback(LoginHandler owner) {
		this.owner = owner;
	}

	@Override
	public void a(int resultCode, String resultDesc, Object data) {
		aw.e(owner.presenter).loadStatusHide();
		// Code 0 finishes the activity with result 0 and the "bdp_passport_login" string.
		if (resultCode == 0) {
			Context context = aw.e(owner.presenter).getContext();
			String strBdLogin = context.getString(jq.b(context, "bdp_passport_login"));
			aw.e(owner.presenter).setFinishActivityCallbackResult(0, strBdLogin, null);
		} else if (resultCode == 36100 && (data instanceof af)) {
			af opinion = (af) data;
			ls cbc = new ls(
					aw.e(owner.presenter).getViewControllerManager(), opinion);
			cbc.a();
		}else if(resultCode == 36005){// clear the password before showing the error
			aw.d(owner.presenter).setText("");
			aw.k(owner.presenter).a().b("");
			kn.a(aw.e(owner.presenter).getContext(), resultDesc);
		} else {
			kn.a(aw.e(owner.presenter).getContext(), resultDesc);
		}
	}

}
