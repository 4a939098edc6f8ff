/*
 * Click listener that empties the LoginView's captcha field. Showing or hiding the clear icon is
 * then left to that field's watcher and focus listener.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class CaptchaClearIconClickListener implements View.OnClickListener {
	final LoginView owner;

	public CaptchaClearIconClickListener(LoginView loginView) {
		owner = loginView;
	}

	/**
	 * Empties the captcha field, and its text watchers run as usual.
	 */
	public void onClick(View v) {
		LoginView.getCaptchaEdit(owner).setText("");
	}
}
