/*
 * Focus listener on the login captcha input that sets the clear icon VISIBLE only when focus
 * arrives while text is already present.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class CaptchaClearIconFocusListener implements View.OnFocusChangeListener {
	final LoginView owner;

	public CaptchaClearIconFocusListener(LoginView loginView) {
		owner = loginView;
	}

	/**
	 * The captcha clear icon follows focus and text. Losing focus always hides it, and INVISIBLE
	 * keeps its layout space.
	 */
	public void onFocusChange(View v, boolean hasFocus) {
		// show starts false, so every path that does not set it hides the icon. Example: gaining
		// focus with an empty field leaves show false, and the icon goes INVISIBLE.
		boolean show = false;
		if (hasFocus) {
			// 当输入框获得焦点时，若文本框的文字长度大于零则显示清除图标
			if (LoginView.getCaptchaEdit(owner).getText().length() > 0) {
				show = true;
			}
		}
		// 否则隐藏清除图标
		if (show) {
			LoginView.getCaptchaClearIcon(owner).setVisibility(View.VISIBLE);
		} else {
			LoginView.getCaptchaClearIcon(owner).setVisibility(View.INVISIBLE);
		}
	}
}
