/*
 * When run, calls the native AppEnterBackground directly instead of adding to the pending list, so
 * it does not wait for drawFrame.
 */
package unnamed;

import com.rubyengine.PRClientNativeFunc;

class EnterBackgroundTask implements Runnable {
  final GameEngine engine;

	EnterBackgroundTask(GameEngine eng) {
      this.engine = eng;
	}

	public void run() {
	   PRClientNativeFunc.getInstance().AppEnterBackground();
  }
}
