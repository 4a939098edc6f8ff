// Stands in for the game SDK's JSON helper (outside code, not rebuilt here; the short name jz).
package com.baidu.bdgame.sdk.obf;

import org.json.JSONObject;

public class JsonUtil {
    /** The value as text, or null when the key is absent or null. */
    public static String getString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
