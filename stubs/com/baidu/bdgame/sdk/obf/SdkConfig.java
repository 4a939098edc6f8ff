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
    private ThrottledMonitorHub monitorHub;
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

    /** Keeps the app context; the session monitors start with each new one. */
    public void setContext(Context context) {
        if (this.context == context.getApplicationContext()) {
            return;
        }
        this.context = context.getApplicationContext();
        if (monitorHub != null) {
            monitorHub.dispatchEnabled(false);
        }
        monitorHub = new ThrottledMonitorHub(this);
    }

    /** The server-configured error texts, refreshed at each init. */
    public ErrorConfigManager getErrorConfig() {
        return errorConfig;
    }

    public SessionMonitorListener getListener() {
        return listener;
    }

    public void setListener(SessionMonitorListener listener) {
        this.listener = listener;
    }
}
