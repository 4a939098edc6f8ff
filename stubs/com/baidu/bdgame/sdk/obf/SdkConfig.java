// Stands in for the game SDK's runtime state (outside code, not rebuilt here): whether init
// succeeded, the app context, and the game's session-invalid listener with the monitors that feed
// it.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import unnamed.ErrorConfigManager;
import unnamed.SdkHolder;
import unnamed.ThrottledMonitorHub;

public class SdkConfig {
    private boolean initialized;
    private Context context;
    private SessionMonitorListener listener;
    private ThrottledMonitorHub hub;
    private final ErrorConfigManager errorConfig = new ErrorConfigManager();

    public SdkConfig(Object unused) {
    }

    public static SdkConfig getInstance() {
        return SdkHolder.sharedConfig;
    }

    public void markInitialized() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Context getContext() {
        return context;
    }

    /** Keeps the app context. */
    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The server-configured error texts, refreshed at each init. */
    public ErrorConfigManager getErrorConfig() {
        return errorConfig;
    }

    public SessionMonitorListener getListener() {
        return listener;
    }

    /** The game's listener; the session monitors run while there is one. */
    void setListener(Context ctx, SessionMonitorListener l) {
        if (hub != null) {
            hub.dispatchEnabled(false);
        }
        context = ctx.getApplicationContext();
        listener = l;
        hub = l == null ? null : new ThrottledMonitorHub(this);
        sessionStarted();
    }

    /** A new sign-in: the session is valid and watched again. */
    void sessionStarted() {
        if (hub != null) {
            SessionStore.setValid(context, true);
            hub.dispatchEnabled(true);
        }
    }
}
