// Stands in for the passport's login callback (outside code, not rebuilt here): the result, and
// the activity results of the screens the passport opens (login protection, whose answer 0
// completes the sign-in it holds).
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.content.Intent;

public abstract class PassportLoginCallback {
    protected final Activity activity;
    String protectedAccount;
    String protectedPassword;

    public PassportLoginCallback(Activity activity) {
        this.activity = activity;
    }

    public abstract void onResult(int code, String msg, Object data);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PassportManager.PROTECT_REQUEST || protectedAccount == null) {
            return;
        }
        int code = resultCode == Activity.RESULT_OK && data != null ? data.getIntExtra("sapi_resultcode", -1) : -1;
        PassportUserInfo info = code == 0 ? PassportManager.getInstance().check(protectedAccount, protectedPassword) : null;
        protectedAccount = null;
        protectedPassword = null;
        if (info != null) {
            onResult(0, null, info);
        } else {
            onResult(code == 0 ? 4 : code, data == null ? null : data.getStringExtra("sapi_resultmsg"), null);
        }
    }
}
