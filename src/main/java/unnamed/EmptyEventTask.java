/*
 * When run, appends an EmptyEvent to the engine's pending list, which drawFrame executes and then
 * clears.
 */
package unnamed;

class EmptyEventTask implements Runnable {
        final GameEngine engine;

        EmptyEventTask(GameEngine eng){
            this.engine = eng;
        }

		public void run() {
           this.engine.pendingEvents.add(new EmptyEvent());
       }
	}
