// Stands in for the game SDK's deferred task (outside code, not rebuilt here): from any thread,
// the main thread is asked (ScheduleTask) to run the task once its delay has passed.
package com.baidu.bdgame.sdk.obf;

import android.os.Handler;
import android.os.Looper;

import unnamed.ScheduleTask;

public class DeferredTask {
    private final Runnable task;
    private final long delay;

    public DeferredTask(Runnable task, long delay) {
        this.task = task;
        this.delay = delay;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(new ScheduleTask(this));
    }

    public static Runnable getTask(DeferredTask t) {
        return t.task;
    }

    public static long getDelay(DeferredTask t) {
        return t.delay;
    }
}
