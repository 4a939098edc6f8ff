/*
 * Keeps the browser panel's state in step with page loads and diverts SMS links. Page start and
 * finish each set the loading flag, swap the refresh-button icon, refresh the menu and notify the
 * panel, in that order, before calling the base class.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.bdgame.sdk.obf.BrowserPanel;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

public final class BrowserWebViewClient extends WebViewClient {
    final BrowserPanel owner;

    public BrowserWebViewClient(final BrowserPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        BrowserPanel.setLoading(this.owner, false);
        BrowserPanel.getRefreshIcon(this.owner).setImageResource(ResourceUtil.getDrawableId(this.owner.getContext(), "bdp_web_menu_bbs_5"));
        BrowserPanel.updateMenu(this.owner);
        BrowserPanel.onLoadFinish(this.owner);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        BrowserPanel.setLoading(this.owner, true);
        BrowserPanel.getRefreshIcon(this.owner).setImageResource(ResourceUtil.getDrawableId(this.owner.getContext(), "bdp_web_menu_bbs_4"));
        BrowserPanel.updateMenu(this.owner);
        BrowserPanel.onLoadStart(this.owner);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        final boolean result;
        if (url != null && url.startsWith("sms:")) {
            // replace strips every "sms:", so "sms:123" gives "123", which goes to the panel with
            // an empty message body.
            final String number = url.replace("sms:", "");
            BrowserPanel.sendSms(this.owner, number, "");
            // Returning true stops the WebView from trying to load the sms: URL itself.
            result = true;
        } else {
            // Every other URL, including null, gets the base class's answer.
            result = super.shouldOverrideUrlLoading(view, url);
        }
        return result;
    }
}
