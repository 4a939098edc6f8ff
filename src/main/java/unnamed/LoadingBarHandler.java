package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bridetra.platform.view.LoadingBar;

public class LoadingBarHandler extends Handler {
	final LoadingBar bar;

	private LoadingBarHandler(LoadingBar bar) {
		this.bar = bar;
	}

	// Entry point for LoadingBar; the second argument is not used.
	public LoadingBarHandler(LoadingBar bar, LoadingBarHandler unused) {
		this(bar);
	}

	public void handleMessage(Message msg) {
		// msg.what is passed through as the frame number; the message carries nothing else.
		LoadingBar.a(this.bar, msg.what);
	}
}
