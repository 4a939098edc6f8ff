/*
 * Keeps the MotionEvent object it was given, not a copy, and when run wraps that same object in a
 * TouchEvent on the pending list.
 */
package unnamed;

import android.view.MotionEvent;

class TouchEventTask implements Runnable {
        private final MotionEvent event;
        final GameEngine engine;

        TouchEventTask(GameEngine eng, MotionEvent event){
            this.engine = eng;
            this.event = event;
        }

       public void run() {
          this.engine.pendingEvents.add(new TouchEvent(this.event));
      }
	}
