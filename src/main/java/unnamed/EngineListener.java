/*
 * EventHandler that writes each callback to the info log: one fixed word for each lifecycle call,
 * and the raw arguments for messages and events.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * The game's engine event handler: lifecycle calls, messages and events are logged under the
 * activity's class name.
 */
public class EngineListener implements EventHandler {
    private final String tag;

    public EngineListener(Activity activity) {
        // The simple class name is taken once at construction, so the tag never changes
        // afterwards.
        this.tag = activity.getClass().getSimpleName();
    }

    public void onStart() {
        Log.i(tag, "start");
    }

    public void onMessage(String message) {
        Log.i(tag, "message " + message);
    }

    public void onEvent(String event, String data) {
        // Null arguments are logged as the text null, because string concatenation converts them.
        Log.i(tag, "event " + event + " " + data);
    }

    public void onPause() {
        Log.i(tag, "pause");
    }

    public void onBackground() {
        Log.i(tag, "background");
    }

    public void onDestroy() {
        Log.i(tag, "destroy");
    }
}
