// Stands in for the game SDK's cached session data (outside code, not rebuilt here): a private
// preferences file; NetworkMonitor checks the session whenever connectivity changes.
package com.baidu.bdgame.sdk.obf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class SessionCache {

    public static void clear(Context context) {
        context.getSharedPreferences("bdp_session_cache", Context.MODE_PRIVATE).edit().clear().commit();
    }

    public static class NetworkMonitor extends SessionMonitorCallback {
        public NetworkMonitor(Context context, SessionMonitorListener listener) {
            super(context, listener);
            check(null);
            this.context.registerReceiver(new BroadcastReceiver() {
                public void onReceive(Context c, Intent intent) {
                    check("session closed by the server");
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
