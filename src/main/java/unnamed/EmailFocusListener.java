/*
 * Focus listener for the user panel's email field. It sets that field's background to the
 * dk_edittext_selector drawable, which is looked up by name through the panel's activity.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

public class EmailFocusListener implements View.OnFocusChangeListener {
    final UserConstants panel;

    public EmailFocusListener(UserConstants panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only on gaining focus; losing focus leaves the email field's background unchanged.
        if (hasFocus) {
            UserConstants.getEmailInput(panel).setBackgroundResource(ResourceUtil.getDrawableId(
                    UserConstants.getActivity(panel), "dk_edittext_selector"));
        }
    }
}
