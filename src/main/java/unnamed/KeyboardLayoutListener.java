/*
 * Watches the panel root's layout. Whenever the root's height differs from the last recorded one,
 * it records the new height and schedules a relayout 300 ms later.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.baidu.bdgame.sdk.obf.BrowserPanel;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BrowserPanel owner;

    public KeyboardLayoutListener(final BrowserPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        // Comparing heights keeps this from looping: the relayout fires this listener again, but
        // with an unchanged height nothing new is posted.
        if (BrowserPanel.getLastHeight(this.owner) != BrowserPanel.getRootView(this.owner).getHeight()) {
            BrowserPanel.setLastHeight(this.owner, BrowserPanel.getRootView(this.owner).getHeight());
            BrowserPanel.getRootView(this.owner).postDelayed(new LayoutRequestTask(this), 300l);
        }
    }
}
