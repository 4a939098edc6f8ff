// Stands in for the game SDK's activity-bound result callback (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;

public abstract class ActivityCallback {
    protected final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    public abstract void onResult(int code, String msg, Object data);
}
