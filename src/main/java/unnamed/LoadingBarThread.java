/*
 * Clock for LoadingBar. run() sleeps 300 ms per step and sends frame numbers 0 to 4, wrapping to
 * 0, to the handler from LoadingBar.a(bar). While paused, it sets state 2 and waits on this object
 * until resumeLoading clears the flag and notifies. stopLoading clears running, so the loop ends
 * at its next check.
 */
package unnamed;

import com.bridetra.platform.view.LoadingBar;

public class LoadingBarThread extends Thread {
	final LoadingBar bar;
	private int frame;
	private volatile boolean running;
	private boolean paused;
	// 0 idle, 1 running, 2 waiting, 3 stopped
	private volatile int state = 0;
	
	public LoadingBarThread(LoadingBar bar) {
		this.bar = bar;
	}

	public static int getState(LoadingBarThread th) {
		return th.state;
	}

	public synchronized void resumeLoading() {
		this.state = 1;
		this.paused = false;
		super.notify();
	}

	public synchronized void stopLoading() {
		this.state = 3;
		this.running = false;
	}

	public void run() {
		this.frame = 0;
		this.running = true;
		this.paused = false;
		try {
			while (this.running) {
				Thread.sleep(300L);
				if (this.paused) {
					synchronized (this) {
						this.state = 2;
						wait();
					}
				}
				LoadingBar.a(this.bar).obtainMessage(this.frame).sendToTarget();
				this.frame += 1;
				if (this.frame != 5)
					continue;
				this.frame = 0;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public synchronized void start() {
		super.start();
		this.state = 1;
	}
}
