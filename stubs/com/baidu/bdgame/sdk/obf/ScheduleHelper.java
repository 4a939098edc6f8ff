// Stands in for the game SDK's click counters and scheduler (outside code, not rebuilt here): the
// same counts as ClickCounter; scheduled tasks run on the calling thread's looper.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class ScheduleHelper {
    public static void schedule(Runnable task, long delay) {
        new android.os.Handler().postDelayed(task, delay);
    }

    public static void record(Context context, int eventId) {
        ClickCounter.record(context, eventId);
    }

    public static void schedule(Context context, int eventId) {
        record(context, eventId);
    }
}
