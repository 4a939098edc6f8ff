// Stands in for the game SDK's session monitor base (outside code, not rebuilt here): it
// remembers the signed-in user it last saw and reports to its listener when that user is gone
// because the server ended its session.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.platformsdk.BDPlatformUser;

public abstract class SessionMonitorCallback {
    protected final Context context;
    private final SessionMonitorListener listener;
    private boolean enabled = true;
    private BDPlatformUser lastUser;
    private String message;

    protected SessionMonitorCallback(Context context, SessionMonitorListener listener) {
        this.context = context.getApplicationContext();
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

    /** Checks the session; reports with the given message when the seen user has been lost. */
    protected void check(String lostMessage) {
        BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        boolean lost = lastUser != null && user == null && UserSessionManager.getInstance().isExpired();
        lastUser = user;
        if (lost && enabled) {
            message = lostMessage;
            listener.onSessionInvalid(context, this);
        }
    }
}
