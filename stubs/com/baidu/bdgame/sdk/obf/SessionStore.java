// Stands in for the game SDK's session flag (outside code, not rebuilt here), with the monitor
// that checks the session whenever one of the game's activities comes back.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class SessionStore {
    public static void setValid(Context context, boolean valid) {
        context.getSharedPreferences("bdp_session", Context.MODE_PRIVATE).edit().putBoolean("valid", valid).apply();
    }

    public static class ActivityMonitor extends SessionMonitorCallback implements Application.ActivityLifecycleCallbacks {
        public ActivityMonitor(Context context, SessionMonitorListener listener) {
            super(context, listener);
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        }

        public void onActivityResumed(Activity activity) {
            check("session expired");
        }

        public void onActivityCreated(Activity activity, Bundle state) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
