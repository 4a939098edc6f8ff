/*
 * Caps the password input of a PasswordPage at 16 characters.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.bdgame.sdk.obf.PasswordPage;

public final class MaxLengthTextWatcher implements TextWatcher {
	final PasswordPage owner;
	
	
	public MaxLengthTextWatcher(PasswordPage owner) {
		this.owner = owner;
	}
	
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text longer than 16 characters is cut to its first 16, so 20 typed characters keep
        // indices 0 to 15. The cursor is then put at position 16, after the last kept character.
        if (s.toString().length() > 16) {
            PasswordPage.getPasswordInput(owner).setText(s.toString().subSequence(0, 16));
            PasswordPage.getPasswordInput(owner).setSelection(16);
        }
    }
}
