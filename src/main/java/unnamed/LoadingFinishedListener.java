/*
 * Runs when the loading view reports it has finished: it resets the page's load state, then hides
 * the loading view and shows the web view in its place.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.WebPage;
import com.baidu.platformsdk.pay.view.unproguard.PayCenterLoadingView;

public final class LoadingFinishedListener implements PayCenterLoadingView.OnLoadingFinishedListener {
	final WebPage owner;
	
	public LoadingFinishedListener(WebPage owner) {
		this.owner = owner;
	}

	@Override
    public void onLoadingFinished() {
        WebPage.resetLoadState(owner);
        WebPage.getLoadingView(owner).setVisibility(View.GONE);
        WebPage.getWebView(owner).setVisibility(View.VISIBLE);
    }
}
