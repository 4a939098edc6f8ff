// Stands in for the game SDK's JSON field check (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import org.json.JSONObject;

public class JsonFieldReader {
    /** True when the field is present and not empty. */
    public static boolean hasField(Context context, JSONObject json, String name) {
        return json.optString(name, "").length() > 0;
    }
}
