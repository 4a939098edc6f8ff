// Stands in for the game SDK's session state (outside code, not rebuilt here): the valid flag in
// private preferences; ActivityMonitor checks the session whenever an activity comes to front.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class SessionStore {

    public static void setValid(Context context, boolean valid) {
        context.getSharedPreferences("bdp_session", Context.MODE_PRIVATE).edit().putBoolean("valid", valid).commit();
    }

    public static boolean isValid(Context context) {
        return context.getSharedPreferences("bdp_session", Context.MODE_PRIVATE).getBoolean("valid", true);
    }

    public static class ActivityMonitor extends SessionMonitorCallback implements Application.ActivityLifecycleCallbacks {
        public ActivityMonitor(Context context, SessionMonitorListener listener) {
            super(context, listener);
            check(null);
            ((Application) this.context).registerActivityLifecycleCallbacks(this);
        }

        public void onActivityResumed(Activity activity) {
            check("session closed while " + activity.getClass().getSimpleName() + " was away");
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
