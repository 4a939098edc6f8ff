/*
 * Its run() only posts an AdPageUpdateTask to the handler, so the update runs on that handler's
 * thread, not this one.
 */
package unnamed;

import android.os.Handler;

import com.bridetra.platform.view.AdPageView;

public class AdPageRefreshThread extends Thread {
	final AdPageView view;
	private final Handler handler;
	
	public AdPageRefreshThread(AdPageView view, Handler handler) {
		this.view = view;
		this.handler = handler;
	}

	public void run() {
		this.handler.post(new AdPageUpdateTask(this));
	}
}
