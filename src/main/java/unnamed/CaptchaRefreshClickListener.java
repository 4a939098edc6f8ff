/*
 * Click listener that calls the static LoginView.refreshCaptcha for the login view given at
 * construction; the tapped view is not read.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class CaptchaRefreshClickListener implements View.OnClickListener {
	final LoginView owner;

	public CaptchaRefreshClickListener(LoginView loginView) {
		owner = loginView;
	}

	/**
	 * Each tap asks the login view to refresh the captcha.
	 */
	public void onClick(View v) {
		LoginView.refreshCaptcha(owner);
	}
}
