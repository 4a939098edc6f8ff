/*
 * Posted by AdPageRefreshThread; it calls AdPageView.b on the view that thread holds.
 */
package unnamed;

import com.bridetra.platform.view.AdPageView;

class AdPageUpdateTask implements Runnable {
	final AdPageRefreshThread refreshThread;
	
	AdPageUpdateTask(AdPageRefreshThread refreshThread) {
		this.refreshThread = refreshThread;
	}
	
	public void run() {
		AdPageView.b(this.refreshThread.view);
	}
}
