/*
 * Watches the password field's text. The clear icon shows only while the field has focus and is
 * non-empty, and each change notifies the login view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class ClearIconWatcher implements TextWatcher {
	final LoginView owner;

	public ClearIconWatcher(LoginView loginView) {
		owner = loginView;
	}

	public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
		 
	}

	public void beforeTextChanged(CharSequence charsequence, int i, int j,
			int k) {
		 
	}

	public void afterTextChanged(Editable editable) {
		boolean show = false;
		if (LoginView.getPasswordEdit(owner).isFocused()) {
			if (editable.length() > 0) {
				show = true;
			}
		}

		// The icon is hidden with INVISIBLE rather than GONE, so it keeps its space and the layout
		// does not shift as text is typed or erased.
		if (show) {
			LoginView.getPasswordClearIcon(owner).setVisibility(View.VISIBLE);
		} else {
			LoginView.getPasswordClearIcon(owner).setVisibility(View.INVISIBLE);
		}

		LoginView.onInputChanged(owner);
		
		// 当手动改变输入框的值之后将密码输入框的tag设为空，不然登录时会按本地保存的账号信息登录
		LoginView.getPasswordEdit(owner).setTag(null);
	}
}
