// Stands in for the game SDK's loader base (outside code, not rebuilt here): a loader's load runs
// on a worker thread (the project's LoadRunnable), and the code it posts reaches its handleAction
// on the main thread (ActionRunnable).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionRunnable;
import unnamed.LoadRunnable;

public abstract class BaseLoader {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    protected final Context context;
    private Object listener;

    public BaseLoader(Context context) {
        this.context = context;
    }

    public static Object getListener(BaseLoader loader) {
        return loader.listener;
    }

    /** Loads for listener on the worker. */
    public void start(Object listener) {
        this.listener = listener;
        worker.execute(new LoadRunnable(this));
    }

    /** Hands code and msg to handleAction on the main thread. */
    protected void post(int code, String msg) {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, code, msg));
    }

    public void load(Object listener) throws Exception {
    }

    public void save(Object listener) throws Exception {
    }

    public void clear(Object listener) throws Exception {
    }

    public void handleAction(Object listener, int code, String msg) throws Exception {
    }
}
