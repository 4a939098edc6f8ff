// Stands in for the game SDK's download helper under its short name (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class kp extends DownloadHelper {
    public static void a(Context context, String url) {
        startDownload(context, url);
    }
}
