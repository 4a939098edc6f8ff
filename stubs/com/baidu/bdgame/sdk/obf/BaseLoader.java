// Stands in for the game SDK's loader base (outside code, not rebuilt here): a loader's load runs
// on a worker thread (the project's LoadRunnable), and the code it posts reaches its handleAction
// on the main thread (ActionRunnable). start() instead runs its hooks on the calling thread:
// prepare, then execute (a throw reaches onError), then finish.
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

    public void start() {
        onPrepare();
        try {
            onExecute(context);
        } catch (RuntimeException e) {
            onError(context, Integer.MIN_VALUE, e.toString());
        }
        onFinish(context);
    }

    public void onPrepare() {
    }

    protected void onExecute(Context context) {
    }

    protected void onError(Context context, int code, String msg) {
    }

    protected void onFinish(Context context) {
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
