/*
 * Builds the request body for an automatic login. The constructor stores the user name and sign,
 * and buildParams later puts them into a JSON object under the keys the server reads.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.BaseRequest;
import com.baidu.bdgame.sdk.obf.SettingsProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构造自动登录的请求.
 *
 */
public final class AutoLoginRequest extends BaseRequest {
    final String userName;
    final String autoLoginSign;

    public AutoLoginRequest(
            Context context,
            String serviceUrl,
            SettingsProvider settings,
            String username,
            String autoLoginSign
    ) {
	    super(context, serviceUrl, settings, null);
	    this.userName = username;
	    this.autoLoginSign = autoLoginSign;
    }

    /**
     * Values go in exactly as stored; for a null name or sign, JSONObject.put removes the key
     * instead of storing null.
     */
    @Override
    protected JSONObject buildParams(SettingsProvider settings) throws JSONException {
	    JSONObject json = new JSONObject();
	    json.put("UserName", this.userName);
	    json.put("UapAutoLoginSign", this.autoLoginSign);
	    return json;
    }
}
