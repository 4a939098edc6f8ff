package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.af;
import com.baidu.bdgame.sdk.obf.aw;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.kn;
import com.baidu.bdgame.sdk.obf.ls;
import com.baidu.bdgame.sdk.obf.m;

/**
 * Same flow as PassportLoginCallback, but codes 32100 and 32101 lead to a() and b() on an ls.
 */
final class LoginResultCallback implements m {

	final LoginHandler owner;


	LoginResultCallback(LoginHandler owner) {
		this.owner = owner;
	}

	@Override
	public void a(int resultCode, String resultDesc, Object data) {
		aw.e(owner.presenter).loadStatusHide();
		if (resultCode == 0) {
			Context context = aw.e(owner.presenter).getContext();
			String strBdLogin = context.getString(jq.b(context, "bdp_passport_login"));
			aw.e(owner.presenter).setFinishActivityCallbackResult(0, strBdLogin, null);
		} else if (resultCode == 32100 && (data instanceof af)) {
			af opinion = (af) data;
			ls cbc = new ls(
					aw.e(owner.presenter).getViewControllerManager(), opinion);
			cbc.a();
		} else if (resultCode == 32101 && (data instanceof af)) {
			af opinion = (af) data;
			ls cbc = new ls(
					aw.e(owner.presenter).getViewControllerManager(), opinion);
			cbc.b();
		} else {
			kn.a(aw.e(owner.presenter).getContext(), resultDesc);
		}
	}

}
