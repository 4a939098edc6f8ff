// Stands in for the game SDK's callback wrapper (outside code, not rebuilt here): hands a result
// to the wrapped callback on the main thread.
package com.baidu.bdgame.sdk.obf;

import android.os.Handler;
import android.os.Looper;

public class CallbackWrapper<T> implements ResponseCallback<T> {
    private final ResponseCallback<T> callback;

    public CallbackWrapper(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(final int code, final String msg, final T data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.onVerifyResult(code, msg, data);
            }
        });
    }
}
