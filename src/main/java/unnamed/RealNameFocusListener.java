/*
 * Focus listener for the user panel's real-name field. It sets that field's background to the
 * dk_edittext_selector drawable, which is looked up by name through the panel's activity.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

public class RealNameFocusListener implements View.OnFocusChangeListener {
    final UserConstants panel;

    public RealNameFocusListener(UserConstants panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only on gaining focus; losing focus leaves the name input's background unchanged.
        if (hasFocus) {
            UserConstants.getNameInput(panel).setBackgroundResource(ResourceUtil.getDrawableId(
                    UserConstants.getActivity(panel), "dk_edittext_selector"));
        }
    }
}
