/*
 * Text watcher on the login captcha input. After each edit it sets the clear icon's visibility,
 * then calls LoginView.onInputChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class CaptchaClearIconWatcher implements TextWatcher {
	final LoginView owner;

	public CaptchaClearIconWatcher(LoginView loginView) {
		owner = loginView;
	}

	public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
		 
	}

	public void beforeTextChanged(CharSequence charsequence, int i, int j,
			int k) {
		 
	}

	/**
	 * Follows the same rule as the password field, applied to the captcha field. Unlike the
	 * password watcher, this one leaves the saved-login tag untouched.
	 */
	public void afterTextChanged(Editable editable) {
		boolean show = false;
		// Focus is read from the captcha field itself, so text set while the field is unfocused
		// leaves the icon hidden.
		if (LoginView.getCaptchaEdit(owner).isFocused()) {
			if (editable.length() > 0) {
				show = true;
			}
		}

		if (show) {
			LoginView.getCaptchaClearIcon(owner).setVisibility(View.VISIBLE);
		} else {
			LoginView.getCaptchaClearIcon(owner).setVisibility(View.INVISIBLE);
		}

		// Called on every edit, whichever branch ran, and only after the icon has been updated.
		LoginView.onInputChanged(owner);
	}
}
