/*
 * Holds two strings and a number from queueStringIntEvent. When run, appends a StringIntEvent with
 * them, unchanged, to the engine's pending list.
 */
package unnamed;

class StringIntEventTask implements Runnable {
  private final String key;
  private final String content;
  private final int num;
  final GameEngine engine;

  StringIntEventTask(GameEngine eng, String key, String content, int num){
      this.engine = eng;
  	this.key = key;
  	this.content = content;
  	this.num = num;
  }

	public void run() {
      this.engine.pendingEvents.add(new StringIntEvent(this.key, this.content, this.num));
  }
}
