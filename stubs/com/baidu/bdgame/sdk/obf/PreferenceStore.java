// Stands in for the game SDK's announcement settings (outside code, not rebuilt here): the time of
// the last announcement fetch, in private preferences.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class PreferenceStore {
    public static long getLastTime(Context context) {
        return context.getSharedPreferences("bdp_announcement", Context.MODE_PRIVATE).getLong("last_time", 0);
    }

    public static void setLastTime(Context context, long time) {
        context.getSharedPreferences("bdp_announcement", Context.MODE_PRIVATE).edit().putLong("last_time", time).commit();
    }
}
