// Stands in for the game SDK's posted action (outside code, not rebuilt here): start() posts the
// action (AsyncActionRunnable) to the main thread, which runs its step after the caller returns.
package com.baidu.bdgame.sdk.obf;

import android.os.Handler;
import android.os.Looper;

import unnamed.AsyncActionRunnable;

public abstract class AsyncAction {
    protected abstract void run();

    public void start() {
        new Handler(Looper.getMainLooper()).post(new AsyncActionRunnable(this));
    }

    public static void execute(AsyncAction action) {
        action.run();
    }
}
