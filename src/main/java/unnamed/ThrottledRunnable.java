/*
 * Handles one reported trigger on the main looper. If at least 3000 ms have passed since the hub's
 * last accepted trigger, it records the new time, disables the other monitors, clears cached
 * session data, marks the session invalid and passes the trigger on to the configured listener.
 */
package unnamed;

import android.os.SystemClock;

import com.baidu.bdgame.sdk.obf.SessionCache;
import com.baidu.bdgame.sdk.obf.SessionMonitorCallback;
import com.baidu.bdgame.sdk.obf.SessionMonitorListener;
import com.baidu.bdgame.sdk.obf.SessionStore;

class ThrottledRunnable implements Runnable {
    final ThrottledMonitorHub hub;
    private SessionMonitorCallback trigger;

    ThrottledRunnable(ThrottledMonitorHub throttledMonitorHub, SessionMonitorCallback sessionMonitorCallback) {
        this.hub = throttledMonitorHub;
        this.trigger = sessionMonitorCallback;
    }

    @Override
    public void run() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Reports inside the window are dropped. With the last trigger at 10000, a report at 12500
        // is ignored and one at 13000 is handled.
        if (elapsedRealtime - this.hub.lastTriggerTime >= 3000) {
            this.hub.lastTriggerTime = elapsedRealtime;
            int i = 0;
            while (i < this.hub.monitors.size()) {
                SessionMonitorCallback sessionMonitorCallback = (SessionMonitorCallback) this.hub.monitors.get(i);
                // The monitor that reported stays as it is; only the other monitors are disabled.
                if (sessionMonitorCallback != this.trigger) {
                    sessionMonitorCallback.disable();
                }
                i++;
            }
            SessionCache.clear(this.hub.config.getContext());
            SessionStore.setValid(this.hub.config.getContext(), false);
            // When no listener is configured, the session is still cleared and marked invalid, but
            // no one is told.
            SessionMonitorListener listener = this.hub.config.getListener();
            if (listener != null) {
                listener.onSessionInvalid(this.hub.config.getContext(), this.trigger);
            }
        }
    }
}
