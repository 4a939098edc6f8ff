/*
 * Builds the request body for a password login. The constructor stores the user name and password,
 * and buildParams puts them into a JSON object under the keys the server reads.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.BaseRequest;
import com.baidu.bdgame.sdk.obf.SettingsProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构造密码登录的请求.
 *
 */
public final class PasswordLoginRequest extends BaseRequest {
    final String userName;
    final String password;

    public PasswordLoginRequest(
            Context context,
            String serviceUrl,
            SettingsProvider settings,
            String userName,
            String password
    ) {
        super(context, serviceUrl, settings, null);
        this.userName = userName;
        this.password = password;
    }

    /**
     * Values go in as given; for a null password, JSONObject.put removes the key instead of
     * storing null.
     */
    @Override
    protected JSONObject buildParams(SettingsProvider settings) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("UserName", this.userName);
        json.put("Password", this.password);
        return json;
    }
}
