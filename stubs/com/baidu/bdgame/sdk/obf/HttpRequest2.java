// Stands in for the game SDK's config request (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class HttpRequest2 {
    public static HttpRequest2 create(Context context) {
        return new HttpRequest2();
    }
}
