// Stands in for the platform SDK's third-party sign-in screen (outside code; the third-party sign-in
// service is not rebuilt here): an account and password checked against its own accounts. A wrong
// or unknown account is refused with a toast; a known one returns its code (0, or the follow-up it
// is held for: 37100 verify, 37101 bind, 37103 no linked account) and, on 0, becomes the
// platform's signed-in user; held for a verify or bind, it does once it passes that.
package com.baidu.platformsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.bdgame.sdk.obf.VerifyInfo;
import com.baidu.bdgame.sdk.obf.as;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyLoginActivity extends Activity {
    /** The third-party accounts: name to password. */
    public static final Map<String, String> accounts = new HashMap<String, String>();
    /** Accounts held back for a follow-up: name to 37100, 37101 or 37103. */
    public static final Map<String, Integer> followUps = new HashMap<String, Integer>();

    public static void a(Activity activity, int requestCode, as type) {
        activity.startActivityForResult(new Intent(activity, ThirdPartyLoginActivity.class).putExtra("type", type), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutId(this, "bdp_layout_third_party"));
        findViewById(ResourceUtil.getId(this, "bdp_third_login")).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String name = ((EditText) findViewById(ResourceUtil.getId(ThirdPartyLoginActivity.this, "bdp_third_account"))).getText().toString();
                String pwd = ((EditText) findViewById(ResourceUtil.getId(ThirdPartyLoginActivity.this, "bdp_third_password"))).getText().toString();
                if (!pwd.equals(accounts.get(name))) {
                    ToastUtil.show(ThirdPartyLoginActivity.this, ResourceUtil.getStringId(ThirdPartyLoginActivity.this, "bdp_error_fail_login"));
                    return;
                }
                Integer code = followUps.get(name);
                Intent result = new Intent().putExtra("set_result_intent_key_result_code", code == null ? 0 : code);
                BDPlatformUser user = new BDPlatformUser("tp" + Integer.toHexString(name.hashCode()),
                        BDPlatformUser.UserType.Baidu, false, name, "tp" + System.nanoTime());
                if (code == null) {
                    UserSessionManager.getInstance().remember(user);
                } else {
                    if (code != 37103) {
                        VerifyCodeRequester.holdBack(pwd, user);
                    }
                    result.putExtra("set_result_intent_key_result_data", new VerifyInfo(name));
                }
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
