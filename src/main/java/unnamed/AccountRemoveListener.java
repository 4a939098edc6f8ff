/*
 * When the adapter passes an Account whose i() equals the a field's current text, empties both
 * fields; any other account leaves them unchanged.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.AccountListAdapter;
import com.baidu.bdgame.sdk.obf.Account;

final class AccountRemoveListener implements AccountListAdapter.b {

	final AccountListCallback owner;

	AccountRemoveListener(AccountListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void a(Account acc) {
		String name = LoginView.a(owner.view).getText().toString();
		if (acc.i().equals(name)) {
			LoginView.a(owner.view).setText("");
			LoginView.d(owner.view).setText("");
		}
	}

}
