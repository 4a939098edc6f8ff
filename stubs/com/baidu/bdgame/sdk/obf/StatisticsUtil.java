// Stands in for the game SDK's statistics (outside code, not rebuilt here; the upload is not
// rebuilt): each event is logged.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.util.Log;

public class StatisticsUtil {
    public static void onEvent(Activity activity, StatEvent event) {
        Log.i("BDGameStat", "event " + event.id);
    }
}
