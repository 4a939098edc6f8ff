// Stands in for the pay center's WAP pay page (outside code, not rebuilt here): the pay server's
// page for the order shows on the step page; the page's result address is caught and handed on
// as code and message. The page's icon is kept for the channel's next visit.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.pay.view.unproguard.PayCenterLoadingView;
import com.telvavio.plus.R;

import unnamed.PayResultWebViewClient;

public class gb {
    static le icons;
    final PayCenterLoadingView loading;
    final WebView web;
    final em listener;

    gb(PayStepPage host, final String tag, em listener) {
        this.listener = listener;
        Context c = host.getContext();
        loading = new PayCenterLoadingView(c, null);
        loading.b();
        web = new WebView(c);
        host.form.setVisibility(View.GONE);
        host.panel.addView(loading);
        host.panel.addView(web);
        web.setWebViewClient(new PayResultWebViewClient(this, null));
        icons(c).clear(tag);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                icons.save(icon, tag);
            }
        });
        // The pay server's page: the order, and a pay link to its result address.
        String base = c.getString(R.string.bdp_paycenter_server_url);
        web.loadDataWithBaseURL(base, "<p>" + TextUtils.htmlEncode(PayCenterActivity.getOrder().getName()) + "</p><a href=\"" + base
                + "result?BDP_91_SDK_ACTION=BDPPayResult&Result=0&Message=" + PayCenterActivity.getOrder().getId() + "\">"
                + c.getString(R.string.bdp_paycenter_pay) + "</a>", "text/html", "utf-8", null);
    }

    static le icons(Context c) {
        if (icons == null) {
            icons = new le(c);
        }
        return icons;
    }

    public static PayCenterLoadingView b(gb g) {
        return g.loading;
    }

    public static WebView c(gb g) {
        return g.web;
    }

    public static em d(gb g) {
        return g.listener;
    }
}
