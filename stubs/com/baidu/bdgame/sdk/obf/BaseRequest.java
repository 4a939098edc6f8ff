// Stands in for the game SDK's login server request (outside code, not rebuilt here): the
// project's request builds its parameters, the login server (in-process, in the account server
// stand-in VerifyCodeRequester) answers them, and the project's handler reads the answer.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {
    private final Context context;
    private final String url;
    private final SettingsProvider settings;

    protected BaseRequest(Context context, String url, SettingsProvider settings, Object extra) {
        this.context = context;
        this.url = url;
        this.settings = settings;
    }

    protected abstract JSONObject buildParams(SettingsProvider settings) throws JSONException;

    /**
     * Sends the request: cb hears 0 once handler took the session; a refusal with the server's code
     * and message (and a VerifyInfo for a held-back sign-in); -1 with what handler could not read.
     */
    public void send(BaseResponseHandler handler, ResponseCallback cb) {
        ParseResult result = new ParseResult();
        try {
            JSONObject answer = VerifyCodeRequester.answer(context, url, buildParams(settings));
            int code = answer.getInt("ResultCode");
            boolean accepted = handler.handle(code, result, answer.optJSONObject("Data"));
            if (code != 0) {
                cb.handleResult(code, answer.optString("ResultMsg"), answer.has("Verify") ? new VerifyInfo(answer.getString("Verify")) : null);
            } else {
                cb.handleResult(accepted ? 0 : -1, accepted ? null : (String) result.value, null);
            }
        } catch (JSONException e) {
            cb.handleResult(-1, e.getMessage(), null);
        }
    }
}
