// Stands in for the game SDK's single sign-on listener (outside code, not rebuilt here): LoginFlow
// hands it the SSO app's user info, or tells it that there is none.
package com.baidu.bdgame.sdk.obf;

import org.json.JSONObject;

public interface lm {
    void a();

    void a(JSONObject info);
}
