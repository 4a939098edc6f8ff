package unnamed;

import android.view.View;

import com.bridetra.platform.b_2;
import com.bridetra.platform.view.user.UserConstants;

/**
 * The action depends only on global state from b_2, not on the clicked view.
 */
public class UserCentreServiceClickListener implements View.OnClickListener {
    final UserConstants panel;

    public UserCentreServiceClickListener(UserConstants panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        com.baidu.bdgame.sdk.obf.j.a().l(b_2.c().e());
    }
}
