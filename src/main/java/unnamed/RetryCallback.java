package unnamed;

import com.bridetra.platform.ui.b.c$a;
import com.bridetra.platform.view.menu.g;

/**
 * Retry action for the network-error dialog; it runs g.f again on the same group.
 */
class RetryCallback implements c$a {
    final SubmitResultCallback owner;

    RetryCallback(SubmitResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        g.f(owner.group);
    }
}
