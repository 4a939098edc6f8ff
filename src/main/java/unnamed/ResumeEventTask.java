/*
 * When run, appends a state event with 0, the value of STATE_CREATED, to the engine's pending
 * list; GameEngine.onPause queues it.
 */
package unnamed;

class ResumeEventTask implements Runnable {
        final GameEngine engine;

        ResumeEventTask(GameEngine eng) {
            this.engine = eng;
        }

		public void run() {
           this.engine.pendingEvents.add(new StateEvent(0));
		}
	}
