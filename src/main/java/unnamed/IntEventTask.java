/*
 * When run, appends an IntEvent with the stored number to the engine's pending list for the next
 * drawFrame.
 */
package unnamed;

class IntEventTask implements Runnable {
   private final int num;
   final GameEngine engine;

	IntEventTask(GameEngine eng, int num){
       this.engine = eng;
	   this.num = num;
  }

	public void run() {
      this.engine.pendingEvents.add(new IntEvent(this.num));
  }
}
