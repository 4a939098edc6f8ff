package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.af;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.ka;
import com.baidu.bdgame.sdk.obf.kn;
import com.baidu.bdgame.sdk.obf.ls;

public final class AutoLoginResultCallback implements com.baidu.bdgame.sdk.obf.m {

    final ka fragment;

    public AutoLoginResultCallback(ka controller) {
        this.fragment = controller;
    }

    @Override
    public void a(int code, String message, Object result) {
        if (code == 0) {
            this.fragment.setFinishActivityCallbackResult(code, message, null);
        } else if (code == 36100 && result instanceof af) {
            ls controller = new ls(this.fragment.getViewControllerManager(), (af) result);
            controller.a();
        } else {
            ka.e(this.fragment);
            // An empty message shows the bdp_account_autologin_fail resource instead.
            if (TextUtils.isEmpty(message)) {
                kn.a(this.fragment.getContext(), jq.b(this.fragment.getContext(),
                        "bdp_account_autologin_fail"));
            } else {
                kn.a(this.fragment.getContext(), message);
            }

        }
    }
}
