/*
 * Handles the two outcomes of an automatic-login step for a NavigationPage. The no-argument a()
 * runs NavigationPage.e. a(JSONObject) shows an in-progress label and passes the login data to
 * VerifyCodeRequester.a.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.bdgame.sdk.obf.ClickCounter;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.NavigationPage;

import org.json.JSONObject;

public final class AutoLoginCallback implements com.baidu.bdgame.sdk.obf.lm {

    final NavigationPage fragment;

    public AutoLoginCallback(NavigationPage controller) {
        this.fragment = controller;
    }

    @Override
    public void a() {
        NavigationPage.e(this.fragment);
    }

    @Override
    public void a(JSONObject loginInfo) {
        // The label on the NavigationPage.d view is set before the request starts, so it shows
        // while the request is waiting.
        NavigationPage.d(this.fragment).setText(jq.b(this.fragment.getContext(),
                "bdp_account_autologin_now_logining"));
        ClickCounter.a(this.fragment.getContext(), 1);
        // The result of VerifyCodeRequester.a goes to NavigationPage.a; the outcome arrives later in SsoLoginResultCallback.
        NavigationPage.a(this.fragment, VerifyCodeRequester.a(this.fragment.getContext(),
                loginInfo, new SsoLoginResultCallback(this)));
    }
}
