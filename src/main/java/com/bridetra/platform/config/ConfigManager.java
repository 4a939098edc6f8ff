/*
 * Eagerly created singleton that formats payloads. It builds JSON strings for state codes, init
 * states, prize exchanges and bind data, plus form bodies that carry the stored session id. Every
 * JSON builder prints and swallows JSONException and returns whatever was put so far, so callers
 * always get a string.
 */
package com.bridetra.platform.config;

import android.net.Uri;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.util.SdkPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON strings the platform hands to the game, and the bodies of the user-centre
 * requests.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    /** {"state_code": code} */
    public String a(int code) {
        return a(code, null, null, null);
    }

    /** {"state_code": code} with the user's id, name and session where given. */
    public String a(int code, String uid, String name, String session) {
        JSONObject json = new JSONObject();
        try {
            // putOpt leaves a key out when its value is null, so a(code) yields only the state
            // field, for example {"state_code":2006}.
            json.put("state_code", code);
            json.putOpt("uid", uid);
            json.putOpt("name", name);
            json.putOpt("session", session);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** {"init_state": state} */
    public String b(int state) {
        JSONObject json = new JSONObject();
        try {
            // For example, b(1) gives {"init_state":1}, the success value that
            // DKProCallbackListener forwards to the game.
            json.put("init_state", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** The helper command data of a prize exchange: {"type", "id", "prizeType", "title", "flag"}. */
    public String a(int type, String id, String prizeType, String title, int flag) {
        JSONObject json = new JSONObject();
        try {
            // type and flag are always present; the string fields appear only when they are
            // non-null.
            json.put("type", type);
            json.putOpt("id", id);
            json.putOpt("prizeType", prizeType);
            json.putOpt("title", title);
            json.put("flag", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** The helper's bind data for a user of the game: {"user", "appid", "appkey"}. */
    public String buildKey(String user, String appId, String appKey) {
        JSONObject json = new JSONObject();
        try {
            // A null user, id or key is left out rather than written as JSON null.
            json.putOpt("user", user);
            json.putOpt("appid", appId);
            json.putOpt("appkey", appKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** The body of a request about the item id: the session, the id and data. */
    public String requestBody(String id, String data) {
        // Uses the session id stored under the same key that openSession clears; when none is
        // stored the default is sent, so sid may be empty.
        return "sid=" + Uri.encode(SdkPreferences.getInstance(SdkContext.getInstance().getContext()).getString("91sessionId", ""))
                + "&id=" + Uri.encode(id) + "&data=" + Uri.encode(data);
    }

    /** The action the helper app calls the game back with: the game's package plus ".dk.callback". */
    public String getCallbackAction() {
        // Needs init to have run. For example, a game package com.example.game yields
        // com.example.game.dk.callback.
        return SdkContext.getInstance().getContext().getPackageName() + ".dk.callback";
    }
}
