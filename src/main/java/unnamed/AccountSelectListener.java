/*
 * Applies an Account passed by the adapter: stores it on the LoginView, writes its i() into the a
 * field, then fills or clears the d field. Last it hides LoginView.g's view and resets f's icon to
 * the unfold selector.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.AccountListAdapter;
import com.baidu.bdgame.sdk.obf.HashUtil;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.Account;

final class AccountSelectListener implements AccountListAdapter.a {

	final AccountListCallback owner;

	AccountSelectListener(AccountListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void a(Account acc) {
		LoginView.a(owner.view, acc);
		LoginView.a(owner.view).setText(acc.i());
		if (LoginView.k(owner.view).a() != null && 
			!TextUtils.isEmpty(LoginView.k(owner.view).a().c())) {
			// As in AccountListCallback, 12 characters of the hash are shown and the full hash is
			// tagged after the text is set.
			String pwd = HashUtil.b(acc.i()
					.getBytes());
			LoginView.d(owner.view).setText(pwd.substring(0, 12));
			LoginView.d(owner.view).setTag(pwd);
		} else {
			LoginView.d(owner.view).setText("");
		}

		LoginView.g(owner.view).setVisibility(View.GONE);
		int ic_ac_unfold = jq.d(
								LoginView.e(owner.view).getContext(),
								"bdp_account_icon_unfold_selector");
		LoginView.f(owner.view).setImageResource(ic_ac_unfold);
	}

}
