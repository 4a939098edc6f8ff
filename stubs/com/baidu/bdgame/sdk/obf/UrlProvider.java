// Stands in for the game SDK's URL helper (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.net.Uri;

public class UrlProvider {
    public static String encode(String s) {
        return Uri.encode(s);
    }
}
