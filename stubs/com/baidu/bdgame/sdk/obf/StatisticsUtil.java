// Stands in for the game SDK's statistics (outside code, not rebuilt here): each event is logged and queued for UploadManager's upload.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.util.Log;

public class StatisticsUtil {
    public static void onEvent(Activity activity, StatEvent event) {
        Log.i("BDGameStat", "event " + event.id);
        UploadManager.getInstance().add("event " + event.id);
    }

    public static void a(Activity activity, StatEvent event) {
        onEvent(activity, event);
    }
}
