/*
 * Chrome client for the page's web view that shows the loading indicator while a page loads. The
 * title, icon, touch icon and JavaScript dialog callbacks only defer to the default
 * WebChromeClient behaviour. onProgressChanged does the real work and, together with
 * LoadingFinishedListener, decides when the web view becomes visible.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.bdgame.sdk.obf.WebPage;

/**
 * 内置浏览器代理。
 */
public class WebChromeHandler extends WebChromeClient {

	final WebPage owner;
	
	/**
	 * This constructor is private, so instances come from the two-argument constructor below,
	 * which stores only the owner.
	 */
	private WebChromeHandler(WebPage owner) {
		this.owner = owner;
	}

	public WebChromeHandler(WebPage owner, LoadingFinishedListener marker) {
		this(owner);
	}
	
	@Override
	public void onReceivedTouchIconUrl(WebView view, String url,
			boolean precomposed) {
		super.onReceivedTouchIconUrl(view, url, precomposed);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		super.onReceivedIcon(view, icon);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		return super.onJsConfirm(view, url, message, result);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
        // Progress is ignored once the loading view reports it has finished, so later progress
        // events cannot show the indicator again through this method.
        if (!WebPage.getLoadingView(owner).isFinished()) {
            // Progress from 1 to 99 shows the indicator; 100 hides it and reveals the web view; 0
            // does nothing.
            if (newProgress > 0 && newProgress < 100) {
                WebPage.getLoadingView(owner).show();
            } else if (newProgress == 100) {
                WebPage.getLoadingView(owner).hide();
                WebPage.getWebView(owner).setVisibility(View.VISIBLE);
            }
        }
	}
	
}
