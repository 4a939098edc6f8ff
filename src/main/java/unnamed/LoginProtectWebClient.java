/*
 * Web client for the login-protect page that shows a progress bar while a page loads and hides it
 * when loading ends. On a load error it switches the activity's view flipper to its first child
 * and writes a fixed message to the message view. SSL errors get the default handling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.sapi2.utils.LoginProtectAcitivity;

public class LoginProtectWebClient extends WebViewClient {

    final LoginProtectAcitivity activity;

    public LoginProtectWebClient(LoginProtectAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        super.onPageFinished(webview, url);
        // GONE, so the bar takes no space once loading ends.
        LoginProtectAcitivity.getProgressBar(activity).setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
        super.onPageStarted(webview, url, bitmap);
        // Reset to zero first, so the bar does not start out showing the previous page's final
        // progress.
        LoginProtectAcitivity.getProgressBar(activity).setProgress(0);
        LoginProtectAcitivity.getProgressBar(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webview, errorCode, description, failingUrl);
        // Showing child 0 takes the failed page out of view; the message set next is the same
        // fixed text whatever the error code or description.
        LoginProtectAcitivity.getViewFlipper(activity).setDisplayedChild(0);
        LoginProtectAcitivity.getMessageView(activity).setText("\u9875\u9762\u52A0\u8F7D\u5931\u8D25\uFF0C\u70B9\u51FB\u5237\u65B0");
    }

    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror) {
        // The default implementation cancels the load on certificate errors
        super.onReceivedSslError(webview, sslerrorhandler, sslerror);
    }
}
