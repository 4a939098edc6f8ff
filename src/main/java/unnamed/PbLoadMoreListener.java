/*
 * When the list asks for more, starts loading the next page with false as the flag, unlike the
 * load-more click, which passes true; progress shows and a pb_more event is recorded, if
 * statistics are enabled, only when loadNextPage returns true.
 */
package unnamed;

import com.baidu.mobstat.StatService;
import com.baidu.tiebasdk.SdkConfig;
import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbLoadMoreListener implements com.baidu.adp.widget.ListView.LoadMoreListener {

    private NewPbActivity activity;

    public PbLoadMoreListener(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onLoadMore() {
        if (this.activity.mPbModel.loadNextPage(false)) {
            this.activity.mView.showLoadMoreProgress();
            if (SdkConfig.getInstance().isStatEnabled()) {
                StatService.onEvent(this.activity, "pb_more", "pbclick", 1);
            }
        }
	}
}
