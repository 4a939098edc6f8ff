/*
 * Global-layout listener that calls kl.a(panel) on every layout pass of the view tree it is
 * registered with.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.kl;

public final class LayoutChangeListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {

    final kl panel;

    public LayoutChangeListener(kl panel) {
        this.panel = panel;
    }

    @Override
    public void onGlobalLayout() {
        kl.a(this.panel);
    }
}
