/*
 * Applies the same 300 ms debounce with message 0 on the activity's handler, and dismisses popups
 * as soon as the list is dragged or flung.
 */
package unnamed;

import android.os.Message;
import android.widget.AbsListView;

import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbScrollStateListener implements AbsListView.OnScrollListener {

    private NewPbActivity activity;

    public PbScrollStateListener(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Removing the pending 0 first means rapid state changes leave a single message, sent 300
        // ms after the last change.
        this.activity.mHandler.removeMessages(0);
        Message message = this.activity.mHandler.obtainMessage(0);
        this.activity.mHandler.sendMessageDelayed(message, 300L);
        // The idle state leaves popups open.
        if (scrollState == SCROLL_STATE_FLING ||
                scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            this.activity.mView.dismissPopups();
        }
	}
}
