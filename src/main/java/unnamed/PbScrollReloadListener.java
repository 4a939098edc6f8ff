/*
 * Debounces message 1 on the activity's handler: each scroll state change removes any pending
 * message 1 and posts a new one 300 ms later, so it arrives only after the state has stayed
 * unchanged that long.
 */
package unnamed;

import android.os.Message;
import android.widget.AbsListView;

import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbScrollReloadListener implements AbsListView.OnScrollListener {

    private NewPbActivity activity;

    public PbScrollReloadListener(NewPbActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll position updates are ignored; only state changes reschedule the message.
     */
    @Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

    @Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
        this.activity.mHandler.removeMessages(1);
        Message message = this.activity.mHandler.obtainMessage(1);
        this.activity.mHandler.sendMessageDelayed(message, 300L);
	}
}
