/*
 * Holds one queued touch for the engine; execute sends its masked action and the first pointer's x
 * and y.
 */
package unnamed;

import android.view.MotionEvent;

import com.rubyengine.PRClientNativeFunc;

/**
 * Passes a touch's action and position to the engine at the next frame, then recycles the event.
 */
class TouchEvent implements GameEvent {
    private final MotionEvent event;

    TouchEvent(MotionEvent event) {
        this.event = event;
    }

    public void execute() {
        PRClientNativeFunc.getInstance().AppTouchEvent(event.getActionMasked(), event.getX(), event.getY());
        // recycle returns the event to Android's pool, so execute must run at most once and
        // nothing may read the event afterwards.
        event.recycle();
    }
}
