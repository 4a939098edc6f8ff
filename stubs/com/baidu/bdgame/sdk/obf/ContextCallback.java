// Stands in for the game SDK's "prepare, then run" callback (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public abstract class ContextCallback {
    protected final Context context;

    public ContextCallback(Context context) {
        this.context = context;
    }

    protected abstract void onSuccess(Context context);

    protected abstract void onFailure(Context context, int code, String msg);
}
