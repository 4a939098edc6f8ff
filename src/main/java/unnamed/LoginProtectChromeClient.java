/*
 * Chrome client for the login-protect page: a page that closes its window finishes the activity,
 * and load progress drives the activity's progress bar.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.sapi2.utils.LoginProtectAcitivity;

public class LoginProtectChromeClient extends WebChromeClient {

    final LoginProtectAcitivity activity;

    public LoginProtectChromeClient(LoginProtectAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onCloseWindow(WebView webview) {
        super.onCloseWindow(webview);
        activity.finish();
    }

    @Override
    public void onProgressChanged(WebView webview, int progress) {
        super.onProgressChanged(webview, progress);
        // Progress 100 is never written here; hiding the bar when loading ends is left to
        // onPageFinished in LoginProtectWebClient.
        if (progress < 100)
            LoginProtectAcitivity.getProgressBar(activity).setProgress(progress);
    }
}
