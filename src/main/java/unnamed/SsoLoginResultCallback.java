package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.NavigationPage;
import com.baidu.bdgame.sdk.obf.ToastUtil;

final class SsoLoginResultCallback implements com.baidu.bdgame.sdk.obf.m {

    final AutoLoginCallback parent;

    SsoLoginResultCallback(AutoLoginCallback parent) {
        this.parent = parent;
    }

    /**
     * Code 0 passes code and message to the finish result. Any other code runs NavigationPage.e and shows the
     * message, or bdp_sso_login_fail when the message is empty.
     */
    @Override
    public void a(int code, String message, Object result) {
        if (code == 0) {
            parent.fragment.setFinishActivityCallbackResult(code, message, null);
        } else {
            NavigationPage.e(parent.fragment);
            if (TextUtils.isEmpty(message)) {
                ToastUtil.a(this.parent.fragment.getContext(), jq.b(this.parent.fragment.getContext(),
                        "bdp_sso_login_fail"));
            } else {
                ToastUtil.a(this.parent.fragment.getContext(), message);
            }

        }
    }
}
