// Stands in for the game SDK's loader base (outside code, not rebuilt here): start() prepares,
// then loads; a load that throws reaches onError.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public abstract class BaseLoader {
    private final Context context;

    public BaseLoader(Context context) {
        this.context = context;
    }

    public abstract void onPrepare();

    protected abstract void onExecute(Context context);

    protected abstract void onError(Context context, int code, String msg);

    protected abstract void onFinish(Context context);

    public void start() {
        onPrepare();
        try {
            onExecute(context);
        } catch (RuntimeException e) {
            onError(context, Integer.MIN_VALUE, e.toString());
        }
        onFinish(context);
    }
}
