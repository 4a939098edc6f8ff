/*
 * Delayed step for KeyboardLayoutListener that asks the panel's root view to lay itself out again,
 * reaching the panel through the listener's owner.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BrowserPanel;

final class LayoutRequestTask implements Runnable {
    final KeyboardLayoutListener parent;

    LayoutRequestTask(final KeyboardLayoutListener keyboardLayoutListener) {
        this.parent = keyboardLayoutListener;
    }

    @Override
    public void run() {
        BrowserPanel.getRootView(this.parent.owner).requestLayout();
    }
}
