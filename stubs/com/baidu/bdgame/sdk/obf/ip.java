// Stands in for the game SDK's web page controller (outside code, not rebuilt here): a WebView on
// the bundle's "url" with back, forward and reload/stop buttons; downloads go to kp.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.WebBackClickListener;
import unnamed.WebDownloadListener;
import unnamed.WebForwardClickListener;
import unnamed.WebReloadClickListener;

public class ip extends ViewController {
    private WebView webView;
    private Button reloadButton;
    private boolean loading;

    public ip(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setLoading(true);
            }

            public void onPageFinished(WebView view, String url) {
                setLoading(false);
            }
        });
        webView.setDownloadListener(new WebDownloadListener(this));
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(activity);
        addButton(bar, "<").setOnClickListener(new WebBackClickListener(this));
        addButton(bar, ">").setOnClickListener(new WebForwardClickListener(this));
        reloadButton = addButton(bar, "\u21bb");
        reloadButton.setOnClickListener(new WebReloadClickListener(this));
        root.addView(bar);
        if (bundle != null && bundle.getString("url") != null) {
            webView.loadUrl(bundle.getString("url"));
        }
        return root;
    }

    private Button addButton(LinearLayout bar, String text) {
        Button button = new Button(bar.getContext());
        button.setText(text);
        bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private void setLoading(boolean loading) {
        this.loading = loading;
        reloadButton.setText(loading ? "\u00d7" : "\u21bb");
    }

    /** Before going back or forward: the keyboard closes. */
    public static void d(ip page) {
        page.getViewControllerManager().hideSoftInput();
    }

    public static WebView h(ip page) {
        return page.webView;
    }

    public static boolean i(ip page) {
        return page.loading;
    }
}
