// Stands in for the passport's login callback (outside code, not rebuilt here): the result, and
// the activity results of screens the passport opens (the stand-in opens none).
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.content.Intent;

public abstract class PassportLoginCallback {
    protected final Activity activity;

    public PassportLoginCallback(Activity activity) {
        this.activity = activity;
    }

    public abstract void onResult(int code, String msg, Object data);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
