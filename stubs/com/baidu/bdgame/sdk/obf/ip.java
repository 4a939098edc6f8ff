// Stands in for the game SDK's web page under its short name (outside code, not rebuilt here):
// WebPage's in-SDK browser panel, read by the back, forward and reload/stop click listeners.
package com.baidu.bdgame.sdk.obf;

import android.webkit.WebView;

import com.baidu.platformsdk.controller.ViewController;

public abstract class ip extends ViewController {
    BrowserPanel panel;

    public ip(ViewControllerManager manager) {
        super(manager);
    }

    /** Before going back or forward: the keyboard closes. */
    public static void d(ip page) {
        page.getViewControllerManager().hideSoftInput();
    }

    public static WebView h(ip page) {
        return page.panel.getWebView();
    }

    public static boolean i(ip page) {
        return BrowserPanel.isLoading(page.panel);
    }
}
