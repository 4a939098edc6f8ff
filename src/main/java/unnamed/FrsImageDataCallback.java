/*
 * Load callback for the image forum screen: onStart shows a loading state unless a pull-down
 * refresh is under way, and onComplete hides it, then either reports the error or rebuilds the
 * waterfall from the activity's model and sets the footer, page and previous-page state. It reads
 * and writes the activity's fields directly, so the model must already hold the loaded page when
 * onComplete runs.
 */
package unnamed;

import com.baidu.tiebasdk.TiebaSdkApp;
import com.baidu.tiebasdk.frs.FrsImageActivity;
import com.baidu.tiebasdk.frs.FrsLoadCallback;
import com.baidu.tiebasdk.model.LoadResult;
import com.baidu.tiebasdk.util.DatabaseService;

import org.json.JSONObject;

/**
 * 吧数据接收回调
 * 
 */
public final class FrsImageDataCallback implements FrsLoadCallback {
	private FrsImageActivity activity;
	public FrsImageDataCallback(FrsImageActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onStart() {
		// The pull-down flag is consumed once: this load skips the loading view and the next one
		// shows it.
		if (activity.mIsPullDownRefrest) {
			activity.mIsPullDownRefrest = false;
		} else {
			// 加载中...
			activity.mView.setLoading(true);
		}
	}

	@Override
	public final void onComplete(int pn, JSONObject data, LoadResult info) {
		activity.mView.setLoading(false);
		activity.OnReceiveData("done");

		if (data == null) {
			if (info.hasError) {
				activity.showToast(info.errorMessage);
				// Error 2000 on a successful network call removes the forum, by its name, from
				// TiebaSdkApp.
				if (info.isNetSuccess && info.errorCode == 2000) {
					TiebaSdkApp.getInstance().removeForum(activity.mForumName);
				}
			}
		} else {
			if (info != null && info.isNetSuccess && activity.mAddSearch == 1) {
				DatabaseService.saveSearchForum(activity.mImageForumModel.getForum().getName());
			}

			// 清除之前的内容
			activity.mView.getWaterfallView().removeAllItems();

			// 设置数据
			activity.setData(activity.mImageForumModel.getImageData());
			activity.mCurrentIndex = 30;

			// Example: 45 images gives NORMAL and 20 gives LAST; 0 on page 1 gives NO_ITEM, but 0
			// on page 3 gives LAST.
			if (activity.mImageForumModel.getImageList().size() > 30) {
				activity.setFooter(FooterState.NORMAL);
			} else {
				if (pn == 1 && activity.mImageForumModel.getImageList().size() == 0)
					activity.setFooter(FooterState.NO_ITEM);
				else
					activity.setFooter(FooterState.LAST);
			}
			activity.mView.getWaterfallView().scrollTo(0, 0);
			activity.mCurrentPage = pn;

			if (activity.mCurrentPage > 1) {
				activity.addPrePage();
			} else {
				activity.removePrePage();
			}

			// Clearing both the field and the intent extra means the search is saved once per add,
			// even if the intent is read again.
			if (activity.mAddSearch == 1) {
				activity.mAddSearch = 0;
				activity.getIntent().putExtra("add_search", 0);
			}
		}
	}
}
