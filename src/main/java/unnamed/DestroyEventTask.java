/*
 * When run, appends a state event carrying STATE_DESTROYED to the engine's pending list, to be
 * executed on the next drawFrame.
 */
package unnamed;

class DestroyEventTask implements Runnable {
  final GameEngine engine;

	DestroyEventTask(GameEngine eng) {
      this.engine = eng;
  }

	public void run() {
       this.engine.pendingEvents.add(new StateEvent(GameEngine.STATE_DESTROYED));
  }
}
