// Stands in for the passport's login-protection screen (outside code, not rebuilt here): the
// passport's verify page in a WebView (child 1 of a flipper whose child 0 is the error page), with
// a progress bar and a back button; the page's script answers through the project's bridge.
package com.baidu.sapi2.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.LoginProtectClickListener;
import unnamed.LoginProtectChromeClient;
import unnamed.LoginProtectHandler;
import unnamed.LoginProtectHandlerHolder;
import unnamed.LoginProtectJsBridge;
import unnamed.LoginProtectResultHandler;
import unnamed.LoginProtectTouchListener;
import unnamed.LoginProtectWebClient;

public class LoginProtectAcitivity extends Activity {
    /** The name the page's script calls the bridge by. */
    public static final String JS_NAME = "sapi_obj";
    /** The verify page's HTML, given by the passport. */
    public static final String EXTRA_PAGE = "sapi_page";

    private ProgressBar progress;
    private ViewFlipper flipper;
    private TextView message;
    private WebView web;
    LoginProtectHandlerHolder holder;
    private LoginProtectHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText(android.R.string.cancel);
        back.setOnClickListener(new LoginProtectClickListener(this));
        progress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        flipper = new ViewFlipper(this);
        message = new TextView(this);
        message.setOnClickListener(new LoginProtectClickListener(this));
        web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebChromeClient(new LoginProtectChromeClient(this));
        web.setWebViewClient(new LoginProtectWebClient(this));
        web.setOnTouchListener(new LoginProtectTouchListener(this));
        web.addJavascriptInterface(new LoginProtectJsBridge(this, new LoginProtectResultHandler(this)), JS_NAME);
        holder = new LoginProtectHandlerHolder(this, handler = new LoginProtectHandler(this));
        flipper.addView(message);
        flipper.addView(web);
        root.addView(back);
        root.addView(progress);
        root.addView(flipper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        load();
    }

    private void load() {
        flipper.setDisplayedChild(1);
        web.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_PAGE), "text/html", "utf-8", null);
    }

    /** Back: on the error page it loads the page again, else it leaves without an answer. */
    public static void handleClick(LoginProtectAcitivity a) {
        if (a.flipper.getDisplayedChild() == 0) {
            a.load();
        } else {
            // A message other than 1 finishes the screen with no result set (cancelled).
            a.handler.sendEmptyMessage(0);
        }
    }

    public static ProgressBar getProgressBar(LoginProtectAcitivity a) {
        return a.progress;
    }

    public static ViewFlipper getViewFlipper(LoginProtectAcitivity a) {
        return a.flipper;
    }

    public static TextView getMessageView(LoginProtectAcitivity a) {
        return a.message;
    }

    /** The first group of regex in input, or the whole match; null when none. */
    public static String findMatch(LoginProtectAcitivity a, String regex, String input) {
        Matcher m = Pattern.compile(regex).matcher(input);
        if (!m.find()) {
            return null;
        }
        return m.groupCount() > 0 ? m.group(1) : m.group();
    }
}
