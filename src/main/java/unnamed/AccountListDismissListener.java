package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;
import com.baidu.bdgame.sdk.obf.az;

final class AccountListDismissListener implements az.c {

	final AccountListCallback owner;

	AccountListDismissListener(AccountListCallback owner) {
		this.owner = owner;
	}

	/**
	 * On dismiss, hides both views and empties both text fields, even text the user typed.
	 */
	@Override
	public void a() {
		aw.g(owner.view).setVisibility(View.GONE);
		aw.f(owner.view).setVisibility(View.GONE);
		aw.a(owner.view).setText("");
		aw.d(owner.view).setText("");
	}

}
