package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;
import com.baidu.bdgame.sdk.obf.az;
import com.baidu.bdgame.sdk.obf.jo;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.q;

final class AccountSelectListener implements az.a {

	final AccountListCallback owner;

	AccountSelectListener(AccountListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void a(q acc) {
		aw.a(owner.view, acc);
		aw.a(owner.view).setText(acc.i());
		if (aw.k(owner.view).a() != null && 
			!TextUtils.isEmpty(aw.k(owner.view).a().c())) {
			String pwd = jo.b(acc.i()
					.getBytes());
			// Shows 12 characters and keeps the full string as the tag.
			aw.d(owner.view).setText(pwd.substring(0, 12));
			aw.d(owner.view).setTag(pwd);
		} else {
			aw.d(owner.view).setText("");
		}

		aw.g(owner.view).setVisibility(View.GONE);
		int ic_ac_unfold = jq.d(
								aw.e(owner.view).getContext(),
								"bdp_account_icon_unfold_selector");
		aw.f(owner.view).setImageResource(ic_ac_unfold);
	}

}
