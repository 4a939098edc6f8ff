/*
 * Routes each incoming share event to the ShareManager handler for its action: login, logout,
 * request or reply.
 */
package unnamed;

import com.baidu.sapi2.loginshare.ShareConstants;
import com.baidu.sapi2.loginshare.ShareManager;
import com.baidu.sapi2.loginshare.Utils;
import com.baidu.sapi2.share.IShareListener;
import com.baidu.sapi2.share.ShareModel;

public class ShareEventListener implements IShareListener {

    final ShareManager shareManager;

    public ShareEventListener(ShareManager manager) {
        shareManager = manager;
    }

    @Override
    public void onShareEvent(ShareModel sharemodel) {
        String action = sharemodel.mAction;
        // Invalid actions are dropped, and a valid action matching none of the four constants is
        // ignored; calling equals on the constant means the comparison itself cannot throw on a
        // null action.
        if (Utils.isValid(action))
            if (ShareConstants.getLoginAction().equals(action))
                ShareManager.handleLogin(shareManager, sharemodel);
            else if (ShareConstants.getLogoutAction().equals(action))
                ShareManager.handleLogout(shareManager, sharemodel);
            else if (ShareConstants.getRequestAction().equals(action))
                ShareManager.handleRequest(shareManager, sharemodel);
            else if (ShareConstants.getReplyAction().equals(action))
                ShareManager.handleReply(shareManager, sharemodel);
    }
}
