/*
 * Forwards each screen size change from the layout to the pair panel, whose scrollable state
 * follows the reported boolean.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.PairPanel;
import com.baidu.platformsdk.pay.view.unproguard.ScreenSizeObRelativeLayout;

public final class ScrollStateListener implements ScreenSizeObRelativeLayout.OnScreenSizeChangeListener {
	final PairPanel owner;
	
	
	public ScrollStateListener(PairPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onScreenSizeChanged(boolean visible) {
        PairPanel.setScrollable(owner, visible);
	}

}
