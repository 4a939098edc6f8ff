package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.ka;
import com.baidu.bdgame.sdk.obf.kn;

final class SsoLoginResultCallback implements com.baidu.bdgame.sdk.obf.m {

    final AutoLoginCallback parent;

    SsoLoginResultCallback(AutoLoginCallback parent) {
        this.parent = parent;
    }

    /**
     * Code 0 passes code and message to the finish result. Any other code runs ka.e and shows the
     * message, or bdp_sso_login_fail when the message is empty.
     */
    @Override
    public void a(int code, String message, Object result) {
        if (code == 0) {
            parent.fragment.setFinishActivityCallbackResult(code, message, null);
        } else {
            ka.e(parent.fragment);
            if (TextUtils.isEmpty(message)) {
                kn.a(this.parent.fragment.getContext(), jq.b(this.parent.fragment.getContext(),
                        "bdp_sso_login_fail"));
            } else {
                kn.a(this.parent.fragment.getContext(), message);
            }

        }
    }
}
