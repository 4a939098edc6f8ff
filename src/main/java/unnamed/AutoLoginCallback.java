package unnamed;

import com.baidu.bdgame.sdk.obf.bj;
import com.baidu.bdgame.sdk.obf.bo;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.ka;

import org.json.JSONObject;

public final class AutoLoginCallback implements com.baidu.bdgame.sdk.obf.lm {

    final ka fragment;

    public AutoLoginCallback(ka controller) {
        this.fragment = controller;
    }

    @Override
    public void a() {
        ka.e(this.fragment);
    }

    @Override
    public void a(JSONObject loginInfo) {
        // The label changes before login starts.
        ka.d(this.fragment).setText(jq.b(this.fragment.getContext(),
                "bdp_account_autologin_now_logining"));
        bo.a(this.fragment.getContext(), 1);
        // The result of bj.a goes to ka.a; the outcome arrives later in SsoLoginResultCallback.
        ka.a(this.fragment, bj.a(this.fragment.getContext(),
                loginInfo, new SsoLoginResultCallback(this)));
    }
}
