/*
 * Forwards WebView chrome events to the browser panel. Load progress, from 0 to 100, drives the
 * panel's progress bar. Each received page title goes to the panel's title listener when one is
 * set.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.bdgame.sdk.obf.BrowserPanel;

public final class BrowserChromeClient extends WebChromeClient {
    final BrowserPanel owner;

    public BrowserChromeClient(final BrowserPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        BrowserPanel.getProgressBar(this.owner).setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (BrowserPanel.getTitleListener(this.owner) != null) {
            BrowserPanel.getTitleListener(this.owner).onTitle(title);
        }
    }
}
