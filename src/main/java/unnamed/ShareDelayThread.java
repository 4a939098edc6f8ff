/*
 * Thread that waits 100 ms and then sends a share model carrying the request action through
 * ShareAssistant. It does so only when the share manager still has no login info and does have a
 * context. An interrupt during the wait skips the request and is only logged.
 */
package unnamed;

import com.baidu.sapi2.log.Logger;
import com.baidu.sapi2.loginshare.ShareConstants;
import com.baidu.sapi2.loginshare.ShareManager;
import com.baidu.sapi2.share.ShareAssistant;
import com.baidu.sapi2.share.ShareModel;

public class ShareDelayThread extends Thread {

    final ShareManager shareManager;

    public ShareDelayThread(ShareManager manager) {
        shareManager = manager;
    }

    @Override
    public void run() {
        try {
            // Login info is checked only after the pause, so info set within those 100 ms stops
            // the request from being sent.
            sleep(100L);
            if (ShareManager.getLoginInfo(shareManager) == null && ShareManager.getContext(shareManager) != null) {
                ShareModel sharemodel = new ShareModel();
                sharemodel.mAction = ShareConstants.getRequestAction();
                ShareAssistant.getInstance(ShareManager.getContext(shareManager)).share(sharemodel);
            }
        } catch (InterruptedException interruptedexception) {
            Logger.w(interruptedexception);
        }
    }
}
