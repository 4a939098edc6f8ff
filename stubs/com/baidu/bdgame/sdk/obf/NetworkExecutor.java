// Stands in for the game SDK's platform requests (outside code, not rebuilt here). The platform
// server is in-process: it answers from its own state, the basic config and the SDK config (with
// their versions) and the current announcement; -1 when it has none.
package com.baidu.bdgame.sdk.obf;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataEntityForwarder;

public class NetworkExecutor {
    private static final NetworkExecutor instance = new NetworkExecutor();
    public final JSONObject basicConfig = new JSONObject();
    public int basicConfigVersion;
    public final JSONObject announcement = new JSONObject();
    public final JSONObject sdkConfig = new JSONObject();
    public int sdkConfigVersion;

    public static NetworkExecutor getInstance() {
        return instance;
    }

    public void execute(ConfigRequest request, ResponseCallback callback) {
        ResponseCallback answer = new DataEntityForwarder(callback);
        if (basicConfig.length() == 0) {
            answer.handleResult(-1, "no config", null);
        } else {
            answer.handleResult(0, "", new BasicConfigData(copy(basicConfig)));
        }
    }

    public void execute(HttpRequest2 request, ResponseCallback callback) {
        if (sdkConfig.length() == 0) {
            callback.onResult(-1, "no config", null);
        } else {
            callback.onResult(0, "", copy(sdkConfig));
        }
    }

    /** The announcement request: 0 and the announcement, or -1. */
    public void executeAnnouncement(ResponseCallback callback) {
        if (announcement.length() == 0) {
            callback.onResult(-1, "no announcement", null);
        } else {
            callback.onResult(0, "", copy(announcement));
        }
    }

    private static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
