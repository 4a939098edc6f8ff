/*
 * Image-load callback for the image forum screen: it finds the loaded image's view by its URL tag
 * in one waterfall line and either redraws it or starts its animation, depending on how much of it
 * is on screen.
 */
package unnamed;

import android.view.View;

import com.baidu.adp.widget.ImageView.BdImage;
import com.baidu.tbadk.imageManager.TbImageCallback;
import com.baidu.tiebasdk.frs.FrsImageActivity;
import com.baidu.tiebasdk.util.TiebaLog;
import com.baidu.tiebasdk.view.ImageViewDrawer;

/**
 * 
 * 图片加载回调，加载完成后刷新对应视图或播放动画
 * 
 */
public final class ImageLoadCallback implements TbImageCallback {
	private FrsImageActivity activity;
	public ImageLoadCallback(FrsImageActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void imageLoaded(BdImage result, String imageUrl,
			boolean imageCompare) {
		try {
			View item = activity.mView.getWaterfallView().getLine(2)
					.findViewWithTag(imageUrl);
			if (item != null && item instanceof ImageViewDrawer) {
				// getLocalVisibleRect fills the shared mRect; with a view height of 200, a rect of
				// 10..210 is fully shown and not at the top, so the view is redrawn, while 0..200
				// or 50..150 starts the animation; off-screen views are only invalidated.
				if (item.getLocalVisibleRect(activity.mRect)) {
					if ((activity.mRect.bottom - activity.mRect.top) >= item
							.getHeight()
							&& activity.mRect.top != 0) {
						item.invalidate();
					} else {
						((ImageViewDrawer) item).startAnim();
					}
				} else {
					item.invalidate();
				}
			}
		} catch (Exception e) {
			TiebaLog.e(getClass().getName(), "imageLoaded", e.getMessage());
		}
	}
}
