/*
 * Switches a TogglePanel between its two views so that exactly one shows. true shows the primary
 * view and hides the secondary with GONE, false does the reverse, and the hidden view takes no
 * layout space.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.TogglePanel;
import com.baidu.bdgame.sdk.obf.ViewToggleListener;

public final class PrimaryViewToggler implements ViewToggleListener {
    final TogglePanel owner;

    public PrimaryViewToggler(TogglePanel owner_p) {
        owner = owner_p;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            TogglePanel.getPrimaryView(owner).setVisibility(View.VISIBLE);
            TogglePanel.getSecondaryView(owner).setVisibility(View.GONE);
        } else {
            TogglePanel.getPrimaryView(owner).setVisibility(View.GONE);
            TogglePanel.getSecondaryView(owner).setVisibility(View.VISIBLE);
        }
    }
}
