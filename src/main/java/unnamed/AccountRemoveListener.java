package unnamed;

import com.baidu.bdgame.sdk.obf.aw;
import com.baidu.bdgame.sdk.obf.az;
import com.baidu.bdgame.sdk.obf.q;

final class AccountRemoveListener implements az.b {

	final AccountListCallback owner;

	AccountRemoveListener(AccountListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void a(q acc) {
		String name = aw.a(owner.view).getText().toString();
		// Fields are cleared only when the removed account matches the shown name.
		if (acc.i().equals(name)) {
			aw.a(owner.view).setText("");
			aw.d(owner.view).setText("");
		}
	}

}
