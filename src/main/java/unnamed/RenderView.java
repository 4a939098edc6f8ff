/*
 * TrackerListener that only writes to the Android log, keeping no state between calls.
 */
package unnamed;

import android.util.Log;

/**
 * The engine's tracker: gameplay events are written to the log under the tag "Tracker".
 */
public class RenderView implements TrackerListener {
    public void init() {
        Log.i("Tracker", "init");
    }

    public void reportEvent(String category, String action, int value) {
        // For example, "level", "start", 2 is logged as "level/start/2".
        Log.i("Tracker", category + "/" + action + "/" + value);
    }
}
