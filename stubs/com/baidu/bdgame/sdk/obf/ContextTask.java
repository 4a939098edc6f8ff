// Stands in for the game SDK's "prepare, then run" task under its other name (outside code, not
// rebuilt here): a ContextCallback whose success runs run().
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public abstract class ContextTask extends ContextCallback {
    public ContextTask(Context context) {
        super(context);
    }

    protected abstract void run(Context context);

    @Override
    protected void onSuccess(Context context) {
        run(context);
    }
}
