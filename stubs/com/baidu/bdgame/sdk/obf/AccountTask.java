// Stands in for the game SDK's "prepare, then run" account task (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public abstract class AccountTask {
    protected final Context context;

    public AccountTask(Context context) {
        this.context = context;
    }

    protected abstract void onReady(Context context);

    protected abstract void onFailed(Context context, int code, String msg);
}
