// Stands in for the game SDK's callback of one part of a batch request (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import org.json.JSONObject;

public interface BatchCallback {
    void onReceived();

    void onResult(JSONObject result);
}
