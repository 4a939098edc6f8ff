// Stands in for the game SDK's click counter (outside code, not rebuilt here): counts per
// button id in the app's preferences.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.content.SharedPreferences;

public class ClickCounter {
    public static void record(Context context, int id) {
        SharedPreferences sp = context.getSharedPreferences("bdp_clicks", Context.MODE_PRIVATE);
        sp.edit().putInt("click_" + id, sp.getInt("click_" + id, 0) + 1).apply();
    }

    public static void a(Context context, int id) {
        record(context, id);
    }
}
