/*
 * Focus listener for the name input field. When the field gains focus it sets the field's
 * background to the drawable named dk_edittext_selector. Losing focus changes nothing.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

public class NameFieldFocusListener implements View.OnFocusChangeListener
{
    final UserConstants owner;

    public NameFieldFocusListener(UserConstants parent)
    {
        this.owner = parent;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
        {
            UserConstants.getNameInput(this.owner).setBackgroundResource(
                ResourceUtil.getDrawableId(UserConstants.getActivity(this.owner), "dk_edittext_selector")
            );
        }
    }
}
