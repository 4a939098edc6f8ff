/*
 * On a pull-down, asks the model for the previous page; if loadPreviousPage returns true a
 * pb_pulldown event is recorded when statistics are enabled, and otherwise the pull refresh is
 * completed at once.
 */
package unnamed;

import com.baidu.mobstat.StatService;
import com.baidu.tiebasdk.SdkConfig;
import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbPullDownListener implements com.baidu.adp.widget.ListView.PullDownListener {

    private NewPbActivity activity;

    public PbPullDownListener(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onPullDown() {
        if (this.activity.mPbModel.loadPreviousPage(true)) {
            if (SdkConfig.getInstance().isStatEnabled()) {
                StatService.onEvent(this.activity, "pb_pulldown", "pbclick", 1);
            }
            return;
        }
        // Reached only when loadPreviousPage returns false.
        this.activity.mView.completePullRefresh();
	}
}
