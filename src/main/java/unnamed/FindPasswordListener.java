/*
 * Connects FindPasswordAction events to a FindPasswordView. A received URL is handed to the view
 * to show its find-password page, and an open request starts a WebActivity for the view's
 * find-password URL.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.FindPasswordAction;
import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.StringResolver;
import com.baidu.platformsdk.WebActivity;

public final class FindPasswordListener implements FindPasswordAction {
    final FindPasswordView findPasswordView;

    public FindPasswordListener(FindPasswordView findPasswordView) {
        this.findPasswordView = findPasswordView;
    }

    @Override
    public void onUrlReceived(String str) {
        FindPasswordView.showFindPwdPage(this.findPasswordView, str);
    }

    @Override
    public void openFindPassword() {
        // The page title is looked up by resource name in the view's context, and the page is
        // started from the view's hosting activity.
        WebActivity.start(this.findPasswordView.getActivity(), StringResolver.getString(this.findPasswordView.getContext(), "bdp_account_login_find_pass"), FindPasswordView.getFindPwdUrl(this.findPasswordView));
    }
}
