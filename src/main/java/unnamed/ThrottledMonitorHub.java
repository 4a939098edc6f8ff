/*
 * Joins two session monitors, one from SessionStore and one from SessionCache, which both report
 * back to this hub. Each report is posted to the main looper as a ThrottledRunnable, and that
 * runnable reads and updates the 3000 ms window kept in lastTriggerTime. dispatchEnabled switches
 * all monitors on or off together.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.bdgame.sdk.obf.SdkConfig;
import com.baidu.bdgame.sdk.obf.SessionCache;
import com.baidu.bdgame.sdk.obf.SessionMonitorCallback;
import com.baidu.bdgame.sdk.obf.SessionMonitorListener;
import com.baidu.bdgame.sdk.obf.SessionStore;

import java.util.ArrayList;
import java.util.List;

public class ThrottledMonitorHub implements SessionMonitorListener {
    SdkConfig config;
    long lastTriggerTime;
    private Handler handler;
    List monitors;

    public ThrottledMonitorHub(SdkConfig config) {
        this.monitors = new ArrayList(2);
        this.handler = new Handler(Looper.getMainLooper());
        this.config = config;
        // Both monitors get this hub as their listener, so their reports come back through
        // onSessionInvalid.
        this.monitors.add(new SessionStore.ActivityMonitor(config.getContext(), this));
        this.monitors.add(new SessionCache.NetworkMonitor(config.getContext(), this));
        // Start outside the throttle window so the first event is handled
        this.lastTriggerTime = SystemClock.elapsedRealtime() - 3000;
    }

    @Override
    public void onSessionInvalid(Context context, SessionMonitorCallback callback) {
        // Posting to the main looper means each window check and update in ThrottledRunnable runs
        // on the main thread, one at a time.
        this.handler.post(new ThrottledRunnable(this, callback));
    }

    public void dispatchEnabled(boolean enabled) {
        for (int index = 0; index < this.monitors.size(); index++) {
            ((SessionMonitorCallback) this.monitors.get(index)).setEnabled(enabled);
        }
    }
}
