/*
 * Captures a pointer id and coordinates when queued. When run, appends a PointerDownEvent with
 * them to the engine's pending list for the next drawFrame.
 */
package unnamed;

class PointerDownTask implements Runnable {
   private final int id;
   private final float x;
   private final float y;
   final GameEngine engine;

	PointerDownTask(GameEngine eng, int id, float x, float y) {
      this.engine = eng;
      this.id = id;
      this.x = x;
      this.y = y;
  }

      public void run() {
          this.engine.pendingEvents.add(new PointerDownEvent(this.id, this.x, this.y));
      }
}
