// Stands in for the game SDK's error-text config request (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import org.json.JSONObject;

public class iw extends jc {

    public static iw a(Context context) {
        return new iw();
    }

    /** The config server's error texts (code to message, "Default"); -1 when it has none. */
    jb<Integer, Object> answer(iq server) {
        synchronized (server.errorConfig) {
            if (server.errorConfig.length() == 0) {
                return new jb<Integer, Object>(-1, null);
            }
            try {
                return new jb<Integer, Object>(0, new JSONObject(server.errorConfig.toString()));
            } catch (org.json.JSONException e) {
                return new jb<Integer, Object>(-1, null);
            }
        }
    }
}
