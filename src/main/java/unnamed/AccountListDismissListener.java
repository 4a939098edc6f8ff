/*
 * When the adapter calls a(), hides LoginView.g's and f's views and empties the a and d fields,
 * undoing any prefill from AccountListCallback.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.AccountListAdapter;

final class AccountListDismissListener implements AccountListAdapter.c {

	final AccountListCallback owner;

	AccountListDismissListener(AccountListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void a() {
		LoginView.g(owner.view).setVisibility(View.GONE);
		LoginView.f(owner.view).setVisibility(View.GONE);
		LoginView.a(owner.view).setText("");
		LoginView.d(owner.view).setText("");
	}

}
