/*
 * Click handler that calls l on the object returned by j.a(), passing the application-wide context
 * held by SdkContext.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.view.user.UserConstants;

/**
 * The action depends only on global state from SdkContext, not on the clicked view.
 */
public class UserCentreServiceClickListener implements View.OnClickListener {
    final UserConstants panel;

    public UserCentreServiceClickListener(UserConstants panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        com.baidu.bdgame.sdk.obf.j.a().l(SdkContext.getInstance().getContext());
    }
}
