/*
 * Switches whether the PasswordPage's password input shows its characters, driven by a compound
 * button's checked state.
 */
package unnamed;

import android.text.InputType;
import android.widget.CompoundButton;

import com.baidu.bdgame.sdk.obf.PasswordPage;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	
	final PasswordPage owner;
	
	public PasswordVisibilityListener(PasswordPage owner) {
		this.owner = owner;
	}
	
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checked sets the visible-password variation. Unchecked sets a text-class password
            // variation, which masks the characters again.
            PasswordPage.getPasswordInput(owner).setInputType(
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            PasswordPage.getPasswordInput(owner).setInputType(
                    InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
    }
}
