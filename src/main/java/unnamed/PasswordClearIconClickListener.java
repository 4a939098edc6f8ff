/*
 * Clears the password field of its LoginView whenever the view it is set on is clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class PasswordClearIconClickListener implements View.OnClickListener {
	/**
	 * View whose password field is emptied.
	 */
	final LoginView owner;

	public PasswordClearIconClickListener(LoginView loginView) {
		owner = loginView;
	}

	/**
	 * Empties the password field, and its text watchers run as they do for typing.
	 */
	public void onClick(View v) {
		LoginView.getPasswordEdit(owner).setText("");
	}
}
