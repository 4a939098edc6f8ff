/*
 * WebView client for the in-app web page. Page start, page finish and SSL errors keep the default
 * WebViewClient behaviour. Link clicks are handled in shouldOverrideUrlLoading, which opens the
 * dialer for tel: links and a mail app for mailto: links.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.android.pay.ui.WebViewActivity;

public class WebViewActivityClient extends WebViewClient {
	final WebViewActivity activity;
	private WebViewActivityClient(WebViewActivity activity) {
		this.activity = activity;
	}

	// 供外部创建实例，第二个参数不使用
	public WebViewActivityClient(WebViewActivity activity, WebViewActivityClient unused) {
		this(activity);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@SuppressLint("NewApi")
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// 证书错误时不继续加载
		super.onReceivedSslError(view, handler, error);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.d("devlog", "CustomWebView.shouldOverrideUrlLoading url = " + url);
		// The method returns true for every URL, so the WebView never loads a clicked link itself;
		// links other than tel: and mailto: lead to no action.
		if (url.startsWith("tel:")) {
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
			activity.startActivity(intent);
		} else if (url.startsWith("mailto:")) {
			try {// 防止没有配置email
				final Intent email = new Intent(Intent.ACTION_SENDTO,
						Uri.parse(url));
				// The whole mailto URL is put in EXTRA_EMAIL as the only entry; if starting the
				// mail app throws, a toast asks the user to set up an email account.
				email.putExtra(Intent.EXTRA_EMAIL, new String[] { url });
				activity.startActivity(email);
			} catch (Exception e) {
				e.printStackTrace();
				activity.toast("请先配置邮箱");
			}
		}
		return true;
	}
}
