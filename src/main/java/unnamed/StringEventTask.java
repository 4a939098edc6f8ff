/*
 * When run, appends a StringEvent to the engine's pending list. A null string is turned into an
 * empty one, so the event never carries null.
 */
package unnamed;

class StringEventTask implements Runnable {
	private final String event;
	final GameEngine engine;

	StringEventTask(GameEngine eng, String event){
       this.engine = eng;
	   this.event = event;
	        }

      public void run(){
          String str;
          if (event != null)
            str = this.event;
          else
            str = "";
          engine.pendingEvents.add(new StringEvent(str));
      }
	}
