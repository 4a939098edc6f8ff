// Stands in for the game SDK's web page (outside code, not rebuilt here): the bundle's URL in the
// in-SDK browser panel, under the pay center's loading view until it has loaded; downloads go to
// the device's browser.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.baidu.platformsdk.WebActivity;
import com.baidu.platformsdk.pay.view.unproguard.PayCenterLoadingView;

import unnamed.DownloadStartListener;
import unnamed.LoadingFinishedListener;
import unnamed.WebBackClickListener;
import unnamed.WebChromeHandler;
import unnamed.WebForwardClickListener;
import unnamed.WebReloadClickListener;

public class WebPage extends ip {
    private PayCenterLoadingView loadingView;

    public WebPage(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        loadingView = new PayCenterLoadingView(activity, null);
        loadingView.setOnLoadingFinishedListener(new LoadingFinishedListener(this));
        root.addView(loadingView);
        panel = new BrowserPanel(activity);
        panel.setMenuListeners(new WebBackClickListener(this), new WebForwardClickListener(this), new WebReloadClickListener(this));
        root.addView(panel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        WebView web = panel.getWebView();
        web.setVisibility(View.INVISIBLE);
        // The page's chrome client runs the panel's own (the progress bar, titles) too.
        final WebChromeClient bar = web.getWebChromeClient();
        web.setWebChromeClient(new WebChromeHandler(this, null) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                bar.onProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                bar.onReceivedTitle(view, title);
            }
        });
        web.setDownloadListener(new DownloadStartListener(this));
        web.loadUrl(bundle.getString(WebActivity.EXTRA_URL));
        return root;
    }

    public static PayCenterLoadingView getLoadingView(WebPage page) {
        return page.loadingView;
    }

    public static WebView getWebView(WebPage page) {
        return h(page);
    }

    public static void resetLoadState(WebPage page) {
        BrowserPanel.setLoading(page.panel, false);
    }
}
