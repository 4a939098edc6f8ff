// Stands in for the game SDK's click counters (outside code, not rebuilt here): the same counts
// as ClickCounter.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class ScheduleHelper {
    public static void record(Context context, int eventId) {
        ClickCounter.record(context, eventId);
    }

    public static void schedule(Context context, int eventId) {
        record(context, eventId);
    }
}
