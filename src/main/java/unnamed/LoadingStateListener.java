package unnamed;

import com.baidu.bdgame.sdk.obf.ax;
import com.baidu.bdgame.sdk.obf.lb;

/**
 * Maps callback a to lb.b and b to lb.a; the letters are crossed.
 */
public final class LoadingStateListener implements ax.a {

    final lb controller;

    public LoadingStateListener(lb controller) {
        this.controller = controller;
    }

    @Override
    public void a() {
        lb.b(this.controller);
    }

    @Override
    public void b() {
        lb.a(this.controller);
    }
}
