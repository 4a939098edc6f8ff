package unnamed;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

public class CodeFocusListener implements View.OnFocusChangeListener {
    final UserConstants panel;

    public CodeFocusListener(UserConstants panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not checked, so the code input's background is reset on both gain and loss.
        UserConstants.getCodeInput(panel).setBackgroundResource(ResourceUtil.getDrawableId(
                UserConstants.getActivity(panel), "dk_edittext_selector"));
    }
}
