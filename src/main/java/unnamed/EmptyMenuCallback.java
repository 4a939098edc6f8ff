/*
 * Request listener bound to a MessageCenterView that ignores every outcome: all four callbacks
 * have empty bodies. A request using it changes no view state and shows nothing, whether it
 * succeeds, fails, downloads or reports progress.
 */
package unnamed;

import com.bridetra.platform.g.RequestListener;
import com.bridetra.platform.g.RequestListener.DownloadResult;
import com.bridetra.platform.view.menu.MessageCenterView;

public class EmptyMenuCallback implements RequestListener {
    final MessageCenterView menu;

    EmptyMenuCallback(MessageCenterView menu) {
        this.menu = menu;
    }

    @Override
    public void onFailure(int requestId, int status, int code, String message) {
    }

    @Override
    public void onDownloadResult(DownloadResult result, int requestId) {
    }

    @Override
    public void onSuccess(int requestId, com.bridetra.platform.h.PlatformResponse response, int arg2) {
    }

    @Override
    public void onProgress(long l1, long l2, int i) {
    }
}
