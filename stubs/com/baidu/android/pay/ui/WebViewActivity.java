/*
 * Stand-in for the Baidu wallet SDK's web page screen (com.baidu.android.pay.ui.WebViewActivity):
 * shows the wallet user agreement (its own page, as it is started without extras); links are
 * handled by the project's WebViewActivityClient.
 */
package com.baidu.android.pay.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.baidu.android.pay.res.ResUtils;

import unnamed.WebViewActivityClient;

public class WebViewActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout page = makePage("ebpay_agreement_title");
		WebView web = new WebView(this);
		web.setId(id("ebpay_webview"));
		web.setWebViewClient(new WebViewActivityClient(this, null));
		page.addView(web);
		web.loadDataWithBaseURL(null, ResUtils.getString(this, "ebpay_agreement_html"),
				"text/html", "utf-8", null);
	}
}
