/*
 * Focus listener for the password input field. When the field gains focus it sets the field's
 * background to the drawable named dk_edittext_selector. Losing focus leaves the background
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

public class PasswordFieldFocusListener implements View.OnFocusChangeListener
{
    final UserConstants owner;

    public PasswordFieldFocusListener(UserConstants parent)
    {
        this.owner = parent;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
        {
            UserConstants.getPasswordInput(this.owner).setBackgroundResource(
                ResourceUtil.getDrawableId(UserConstants.getActivity(this.owner), "dk_edittext_selector")
            );
        }
    }
}
