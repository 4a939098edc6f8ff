// Stands in for the game SDK's basic config (outside code, not rebuilt here): named string values.
package com.baidu.bdgame.sdk.obf;

import org.json.JSONObject;

public class BasicConfigData implements DataEntity {
    private final JSONObject json;

    public BasicConfigData(JSONObject json) {
        this.json = json;
    }

    public String getValue(String key) {
        return json.optString(key, null);
    }

    public JSONObject getJson() {
        return json;
    }
}
