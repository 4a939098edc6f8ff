/*
 * Sets the panel's account input back to the dk_edittext_selector background when the watched view
 * gains focus. The panel supplies both that input and the activity used to look up the drawable.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

public class AccountBackgroundFocusListener implements View.OnFocusChangeListener {
    final UserConstants panel;

    public AccountBackgroundFocusListener(UserConstants panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only on gaining focus; losing focus leaves the account input's background unchanged.
        if (hasFocus) {
            // The drawable id is looked up by name on each focus gain.
            UserConstants.getAccountInput(panel).setBackgroundResource(ResourceUtil.getDrawableId(
                    UserConstants.getActivity(panel), "dk_edittext_selector"));
        }
    }
}
