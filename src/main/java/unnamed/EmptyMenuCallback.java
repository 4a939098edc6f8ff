package unnamed;

import com.bridetra.platform.g.f;
import com.bridetra.platform.g.f$a;
import com.bridetra.platform.view.menu.e;

/**
 * Every method is empty, so a request given this callback changes nothing in the UI, whatever the
 * outcome.
 */
public class EmptyMenuCallback implements f {
    final e menu;

    EmptyMenuCallback(e menu) {
        this.menu = menu;
    }

    @Override
    public void a(int requestId, int status, int code, String message) {
    }

    @Override
    public void a(f$a result, int requestId) {
    }

    @Override
    public void a(int requestId, com.bridetra.platform.h.PlatformResponse response, int arg2) {
    }

    @Override
    public void a(long l1, long l2, int i) {
    }
}
