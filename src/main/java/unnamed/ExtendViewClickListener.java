/*
 * On each click, sends an ET_GOExtendview event to the user center from SdkContext, passing the
 * panel's b() and d() values and null as the third argument.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.view.user.UserConstants;

public class ExtendViewClickListener implements View.OnClickListener {
    final UserConstants panel;

    public ExtendViewClickListener(UserConstants panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        SdkContext.getInstance().getPlatform().getUserCenter()
                .onEvent(panel.b(), com.bridetra.platform.c.ContainerEvent.ET_GOExtendview, null, panel.d());
    }
}
