/*
 * When the sliding sidebar closes after a sidebar change, the flag is cleared, the image model
 * dropped and the list reloaded from page 1; otherwise closing does nothing.
 */
package unnamed;

import com.baidu.tiebasdk.frs.FrsImageActivity;
import com.slidingmenu.lib.SlidingMenu;

public final class SidebarCloseListener implements SlidingMenu.OnClosedListener {
	private FrsImageActivity activity;
	public SidebarCloseListener(FrsImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClosed() {
		if (activity.isSidebarChange) {
			activity.isSidebarChange = false;
			activity.mImageForumModel = null;
			activity.startListTask(1);
		}
	}
}
