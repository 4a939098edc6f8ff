/*
 * Focus listener for the password input of a UserConstants panel; each focus change sets its
 * background to the drawable that ResourceUtil finds by name for the panel's activity.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

public class OldPhonePasswordFocusListener implements View.OnFocusChangeListener {
    final UserConstants panel;

    public OldPhonePasswordFocusListener(UserConstants panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not checked, so the selector is applied on both focus gain and loss.
        UserConstants.getPasswordInput(panel).setBackgroundResource(ResourceUtil.getDrawableId(
                UserConstants.getActivity(panel), "dk_edittext_selector"));
    }
}
