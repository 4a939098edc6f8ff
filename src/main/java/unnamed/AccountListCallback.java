/*
 * Fills the LoginView from an account list delivered through the m callback. On result 0 with a
 * non-empty list, it prefills both fields from the first account, but only when both are empty. It
 * then builds an AccountListAdapter and registers dismiss, select and remove listeners that share
 * this callback's view, and shows LoginView.f's view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.AccountListAdapter;
import com.baidu.bdgame.sdk.obf.HashUtil;
import com.baidu.bdgame.sdk.obf.m;
import com.baidu.bdgame.sdk.obf.Account;

import java.util.List;

public final class AccountListCallback implements m {

	final LoginView view;

	public AccountListCallback(LoginView view) {
		super();
		this.view = view;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void a(int resultCode, String resultDesc, Object data) {
		handleAccountList(resultCode, resultDesc, (List<Account>) data);
	}

	public void handleAccountList(int resultCode, String resultDesc, List<Account> list) {
		// Non-zero codes, null and empty lists do nothing, so the view keeps its current state.
		if (resultCode == 0 && list != null && list.size() > 0) {
			if (TextUtils.isEmpty(LoginView.a(view).getText())
					&& TextUtils.isEmpty(LoginView.d(view).getText())) {
				LoginView.a(view, list.get(0));
				LoginView.a(view).setText(LoginView.k(view).i());

				if (LoginView.k(view).a() != null && 
					!TextUtils.isEmpty(LoginView.k(view).a().c())) {
					// Only the first 12 characters of the hash are shown, so HashUtil.b must
					// return at least 12. The full hash goes into the tag, which is set after
					// setText because LoginPasswordTextWatcher nulls this field's tag on each
					// change.
					String pwd = HashUtil.b(LoginView.k(view).i()
							.getBytes());
					LoginView.d(view).setText(pwd.substring(0, 12));
					LoginView.d(view).setTag(pwd);
				} else {
					LoginView.d(view).setText("");
				}
			}

			LoginView.a(view, new AccountListAdapter(LoginView.e(view)
					.getContext(), list));
			LoginView.n(view).a(LoginView.g(view), new AccountListDismissListener(this));
			LoginView.n(view).a(new AccountSelectListener(this));
			LoginView.n(view).a(new AccountRemoveListener(this));
			LoginView.f(view).setVisibility(View.VISIBLE);
		}
	}

}
