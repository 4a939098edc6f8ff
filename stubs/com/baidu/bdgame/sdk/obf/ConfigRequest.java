// Stands in for the game SDK's basic-config request (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class ConfigRequest {
    public static ConfigRequest create(Context context) {
        return new ConfigRequest();
    }
}
