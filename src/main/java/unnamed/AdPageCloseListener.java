/*
 * When the ad page reports completion, passes it on as a close event to the page's listener,
 * skipping the call when no listener is set.
 */
package unnamed;

import android.content.Context;

import com.baidu.gamesdk.ActivityAdPage;
import com.bridetra.platform.DkPageCallbackListener.AdPageListener;

public class AdPageCloseListener extends AdPageListener {
	final ActivityAdPage page;

	public AdPageCloseListener(ActivityAdPage page, Context context) {
		super(context);
		this.page = page;
	}

	@Override
	public void onComplete() {
		// Null means the page has no listener registered.
		if (ActivityAdPage.getListener(page) != null) {
			ActivityAdPage.getListener(page).onClose();
		}

	}
}
