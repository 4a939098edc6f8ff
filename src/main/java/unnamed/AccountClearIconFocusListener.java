/*
 * Keeps LoginView's account clear icon in step with focus; AccountClearIconWatcher applies the
 * same rule on each text edit.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class AccountClearIconFocusListener implements View.OnFocusChangeListener {
	final LoginView owner;

	public AccountClearIconFocusListener(LoginView loginView) {
		owner = loginView;
	}

	/**
	 * The account clear icon shows only while the account field is focused and holds text. Losing
	 * focus always hides it.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		boolean show = false;
		if (hasFocus) {
			if (LoginView.getAccountEdit(owner)
					.getText().length() > 0) {
				show = true;
			}
		}
		if (show) {
			LoginView.getAccountClearIcon(owner).setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE, so the icon keeps its space and the layout does not
			// shift.
			LoginView.getAccountClearIcon(owner).setVisibility(View.INVISIBLE);
		}
	}
}
