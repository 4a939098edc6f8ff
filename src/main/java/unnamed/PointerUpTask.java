/*
 * Release counterpart of PointerDownTask. It holds the pointer id and position and, when run,
 * appends a PointerUpEvent with them to the engine's pending list.
 */
package unnamed;

class PointerUpTask implements Runnable {
        private final int id;
        private final float x;
        private final float y;
        final GameEngine engine;

        PointerUpTask(GameEngine eng, int id, float x, float y){
            this.engine = eng;
            this.id = id;
            this.x = x;
            this.y = y;
        }

		public void run() {
           this.engine.pendingEvents.add(new PointerUpEvent(this.id, this.x, this.y));
		}
	}
