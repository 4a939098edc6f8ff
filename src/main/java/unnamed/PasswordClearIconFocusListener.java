/*
 * Shows or hides the password clear icon of its LoginView each time the password field's focus
 * changes, checking the field's current text length.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

/**
 * Keeps the password clear icon in step with focus. Losing focus always hides the icon, even when
 * the field has text.
 */
public final class PasswordClearIconFocusListener implements View.OnFocusChangeListener {

	public PasswordClearIconFocusListener(LoginView loginView) {
		owner = loginView;
	}

	final LoginView owner;

	public void onFocusChange(View v, boolean hasFocus) {
		boolean show = false;
		if (hasFocus) {
			// 当输入框获得焦点时，若文本框的文字长度大于零则显示清除图标
			if (LoginView.getPasswordEdit(owner).getText().length() > 0) {
				show = true;
			}
		}
		// 否则隐藏清除图标
		if (show) {
			LoginView.getPasswordClearIcon(owner).setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the icon's space in the layout, so the field does not shift when the
			// icon hides.
			LoginView.getPasswordClearIcon(owner).setVisibility(View.INVISIBLE);
		}
	}
}
