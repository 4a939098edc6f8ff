// Stands in for the game SDK's session monitor base (outside code, not rebuilt here): while
// enabled, check() reports the signed-in session when the passport no longer honours its token
// (the account signed in again elsewhere, or its password changed).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.platformsdk.BDPlatformUser;

public abstract class SessionMonitorCallback {
    protected final Context context;
    private final SessionMonitorListener listener;
    private boolean enabled;
    private String message;

    protected SessionMonitorCallback(Context context, SessionMonitorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public String getMessage() {
        return message;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void disable() {
        enabled = false;
    }

    protected void check(String why) {
        BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        if (enabled && user != null && !PassportManager.getInstance().honours(user.getBaiduAccountName(), user.getBaiduBDUSS())) {
            message = why;
            listener.onSessionInvalid(context, this);
        }
    }
}
