/*
 * Switches a TogglePanelSecondary between its two views so that exactly one shows. true shows the
 * primary view and sets the secondary to GONE, false does the reverse, and the hidden view takes
 * no layout space.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.TogglePanelSecondary;
import com.baidu.bdgame.sdk.obf.ViewToggleListener;

public final class SecondaryViewToggler implements ViewToggleListener {
    final TogglePanelSecondary owner;

    public SecondaryViewToggler(TogglePanelSecondary owner_p) {
        owner = owner_p;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            TogglePanelSecondary.getPrimaryView(owner).setVisibility(View.VISIBLE);
            TogglePanelSecondary.getSecondaryView(owner).setVisibility(View.GONE);
        } else {
            TogglePanelSecondary.getPrimaryView(owner).setVisibility(View.GONE);
            TogglePanelSecondary.getSecondaryView(owner).setVisibility(View.VISIBLE);
        }
    }
}
