// Stands in for the game SDK's JSON helper (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import org.json.JSONObject;

public class JsonUtil {
    /** The field as text; null when it is absent or null. */
    public static String getString(JSONObject json, String name) {
        return json.isNull(name) ? null : json.optString(name);
    }
}
