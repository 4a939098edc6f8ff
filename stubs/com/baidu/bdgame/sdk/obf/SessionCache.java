// Stands in for the game SDK's session cache (outside code, not rebuilt here), with the monitor
// that checks the session whenever the network comes back.
package com.baidu.bdgame.sdk.obf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class SessionCache {
    /** Forgets the signed-in session and the account remembered for the next login. */
    public static void clear(Context context) {
        UserSessionManager.getInstance().logout();
        UserSessionManager.getInstance().remember(null);
    }

    public static class NetworkMonitor extends SessionMonitorCallback {
        public NetworkMonitor(Context context, SessionMonitorListener listener) {
            super(context, listener);
            context.registerReceiver(new BroadcastReceiver() {
                public void onReceive(Context c, Intent intent) {
                    if (!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                        check("session expired");
                    }
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
