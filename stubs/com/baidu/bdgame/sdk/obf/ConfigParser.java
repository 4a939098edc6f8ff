// Stands in for the game SDK's config parser (outside code, not rebuilt here): the SDK config holds
// one JSON object of settings per pay channel.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ConfigParser {
    /** The channels the config sets. */
    public List parse(Context context, JSONObject json) {
        List<String> channels = new ArrayList<String>();
        for (Iterator<String> keys = json.keys(); keys.hasNext();) {
            String key = keys.next();
            if (json.optJSONObject(key) != null) {
                channels.add(key);
            }
        }
        return channels;
    }
}
