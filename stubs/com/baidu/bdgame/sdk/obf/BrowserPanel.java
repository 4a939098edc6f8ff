// Stands in for the game SDK's in-SDK browser panel (outside code, not rebuilt here): a WebView
// with a progress bar (moved by the project's BrowserChromeClient) and a menu row (back, forward,
// reload/stop, run by the page's listeners); sms: links go to the SMS app.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import unnamed.BrowserChromeClient;
import unnamed.BrowserWebViewClient;
import unnamed.KeyboardLayoutListener;

public class BrowserPanel extends LinearLayout {

    public interface TitleListener {
        void onTitle(String title);
    }

    private final android.webkit.WebView webView;
    private final ProgressBar progressBar;
    private final ImageView backIcon;
    private final ImageView forwardIcon;
    private final ImageView refreshIcon;
    private TitleListener titleListener;
    private boolean loading;
    private int lastHeight;

    public BrowserPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        webView = new android.webkit.WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setWebChromeClient(new BrowserChromeClient(this));
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout menu = new LinearLayout(context);
        backIcon = menuIcon(menu, android.R.drawable.ic_media_previous);
        forwardIcon = menuIcon(menu, android.R.drawable.ic_media_next);
        refreshIcon = menuIcon(menu, ResourceUtil.getDrawableId(context, "bdp_web_menu_bbs_5"));
        addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateMenu(this);
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    private ImageView menuIcon(LinearLayout menu, int drawable) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawable);
        menu.addView(icon, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return icon;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public android.webkit.WebView getWebView() {
        return webView;
    }

    public void setTitleListener(TitleListener listener) {
        titleListener = listener;
    }

    public void setMenuListeners(View.OnClickListener back, View.OnClickListener forward, View.OnClickListener refresh) {
        backIcon.setOnClickListener(back);
        forwardIcon.setOnClickListener(forward);
        refreshIcon.setOnClickListener(refresh);
    }

    public static ProgressBar getProgressBar(BrowserPanel panel) {
        return panel.progressBar;
    }

    public static TitleListener getTitleListener(BrowserPanel panel) {
        return panel.titleListener;
    }

    public static boolean isLoading(BrowserPanel panel) {
        return panel.loading;
    }

    public static void setLoading(BrowserPanel panel, boolean loading) {
        panel.loading = loading;
    }

    public static ImageView getRefreshIcon(BrowserPanel panel) {
        return panel.refreshIcon;
    }

    /** Back and forward are enabled only where the history allows. */
    public static void updateMenu(BrowserPanel panel) {
        panel.backIcon.setEnabled(panel.webView.canGoBack());
        panel.forwardIcon.setEnabled(panel.webView.canGoForward());
    }

    public static void onLoadStart(BrowserPanel panel) {
        panel.progressBar.setProgress(0);
        panel.progressBar.setVisibility(VISIBLE);
    }

    public static void onLoadFinish(BrowserPanel panel) {
        panel.progressBar.setVisibility(GONE);
    }

    /** Opens the SMS app on the number with the body filled in. */
    public static void sendSms(BrowserPanel panel, String number, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", body);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        panel.getContext().startActivity(intent);
    }

    public static int getLastHeight(BrowserPanel panel) {
        return panel.lastHeight;
    }

    public static void setLastHeight(BrowserPanel panel, int height) {
        panel.lastHeight = height;
    }

    public static View getRootView(BrowserPanel panel) {
        return panel;
    }
}
