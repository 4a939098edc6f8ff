// Stands in for the game SDK's result dispatcher (outside code, not rebuilt here): an SDK action's
// answer, from whatever thread it comes on, reaches the game's callback on the main thread.
package com.baidu.bdgame.sdk.obf;

import android.os.Handler;
import android.os.Looper;

import com.baidu.gamesdk.IResponse;

import unnamed.CallbackDispatchTask;
import unnamed.DelayedCallbackRunnable;

public class CallbackDispatcher implements m {
    private final IResponse callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallbackDispatcher(IResponse callback) {
        this.callback = callback;
    }

    public static IResponse getCallback(CallbackDispatcher d) {
        return d.callback;
    }

    @Override
    public void a(int code, String msg, Object data) {
        handler.post(new DelayedCallbackRunnable(this, code, msg, data));
    }

    /** An answer with no data, given at once (CallbackDispatchTask). */
    public void respond(int code, String msg) {
        handler.post(new CallbackDispatchTask(this, code, msg, null));
    }

    public void dispatch(int code, String result, ActionCallback data) {
        callback.onResponse(code, result, data);
    }
}
