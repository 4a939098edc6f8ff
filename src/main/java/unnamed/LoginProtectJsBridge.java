/*
 * JavaScript bridge that the login-protect page calls with its result. When the string holds a
 * non-empty client block, the string is parsed into a LoginResponse. That response is posted to
 * LoginProtectResultHandler, which sets the activity result and finishes the activity.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.baidu.sapi2.SapiHelper;
import com.baidu.sapi2.model.LoginResponse;
import com.baidu.sapi2.utils.LoginProtectAcitivity;

public final class LoginProtectJsBridge {

    final LoginProtectAcitivity activity;

    LoginProtectResultHandler handler;

    public LoginProtectJsBridge(LoginProtectAcitivity acitivity, LoginProtectResultHandler loginprotectresulthandler) {
        activity = acitivity;
        handler = loginprotectresulthandler;
    }

    @JavascriptInterface
    public void onLoginProtectResult(String s) {
        // A payload with no client block, or an empty one, is ignored, and the activity stays
        // open.
        if (s != null && !TextUtils.isEmpty(LoginProtectAcitivity.findMatch(activity, "<client>([\\S\\s]*?)</client>", s))) {
            LoginResponse loginresponse = SapiHelper.getInstance().loginProtectResult(s);
            // Sending through the handler moves the result off the WebView's bridge thread onto
            // the handler's looper before the activity is touched.
            Message message = new Message();
            message.obj = loginresponse;
            handler.sendMessage(message);
        }
    }
}
