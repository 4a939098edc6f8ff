package unnamed;

import android.view.View;

import com.bridetra.platform.b_2;
import com.bridetra.platform.view.user.UserConstants;

public class ExtendViewClickListener implements View.OnClickListener {
    final UserConstants panel;

    public ExtendViewClickListener(UserConstants panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Sends event ET_GOExtendview with panel.b() and panel.d(), passing null as the third
        // argument.
        b_2.c().b().b()
                .a(panel.b(), com.bridetra.platform.c.b.ET_GOExtendview, null, panel.d());
    }
}
