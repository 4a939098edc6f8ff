// Stands in for the game SDK's download helper (outside code, not rebuilt here): the address is
// handed to the device's browser, which downloads it.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DownloadHelper {
    public static void startDownload(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
