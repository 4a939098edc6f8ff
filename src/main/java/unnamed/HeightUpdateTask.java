/*
 * Runnable that sets the height field of kl.b(panel), calls kl.a(panel, height), and then asks
 * kl.c(panel) for a new layout pass.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.kl;

public final class HeightUpdateTask implements Runnable {

    final kl panel;
    final int height;

    public HeightUpdateTask(kl panel, int height) {
        this.panel = panel;
        this.height = height;
    }

    @Override
    public void run() {
        kl.b(this.panel).height = this.height;
        kl.a(this.panel, this.height);
        kl.c(this.panel).requestLayout();
    }
}
