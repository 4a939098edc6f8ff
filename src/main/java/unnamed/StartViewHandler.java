package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.bridetra.platform.view.StartView;

public class StartViewHandler extends Handler {
	final StartView view;

	private StartViewHandler(StartView view) {
		this.view = view;
	}

	// Entry point for StartView; the second argument is not used.
	public StartViewHandler(StartView view, StartViewHandler unused) {
		this(view);
	}

	private void addLogoView() {
		// The top margin is 30 passed through DensityUtil.dipToPx with the view's context.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.topMargin = com.bridetra.platform.util.DensityUtil.dipToPx(this.view.getContext(), 30);
		StartView.a(this.view).addView(StartView.b(this.view),params);
	}

	public void handleMessage(Message msg) {
		// Code 0 adds the view, 1 removes it; other codes are ignored.
		switch (msg.what) {
		case 0:
			addLogoView();
			break;
		case 1:
			StartView.a(this.view).removeView(StartView.b(this.view));
			break;
		default:
			break;
		}
	}
}
