/*
 * Handles the SSO service's reply for a LoginFlow. A trimmed, non-empty reply that parses to a
 * JSON object with no error_code key is stored on the flow, and anything else counts as SSO
 * failure. Both paths end with LoginFlow.releaseSso.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.LoginFlow;
import com.baidu.sumeru.sso.aidl.BaiduSSOInfoListener;

import org.json.JSONObject;
import org.json.JSONTokener;

public class SsoResultListener extends BaiduSSOInfoListener.Stub {
    final LoginFlow owner;

    SsoResultListener(LoginFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String result) {
        Logger.log(LoginFlow.class.getSimpleName(), "SSO: " + LoginFlow.getTag(owner) + ", Result:" + result);
        if (result != null) {
            result = result.trim();
        }
        if (!TextUtils.isEmpty(result)) {
            try {
                // nextValue may yield an array or a plain value; only an object is accepted, so a
                // reply such as [1] falls through to failure.
                Object json = new JSONTokener(result).nextValue();
                if (json instanceof JSONObject) {
                    JSONObject object = (JSONObject) json;
                    if (!object.has("error_code")) {
                        LoginFlow.storeSsoInfo(owner, object);
                        LoginFlow.releaseSso(owner);
                        return;
                    }
                }
            } catch (Exception e) {
                // Parse errors are only printed and then handled as failure below.
                e.printStackTrace();
            }
        }
        LoginFlow.onSsoFailed(owner);
        LoginFlow.releaseSso(owner);
    }
}
