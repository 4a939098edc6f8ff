/*
 * After each global layout pass of the order panel's view tree, looks up the content scroll view
 * by its resource name and invalidates it so that it redraws.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.baidu.bdgame.sdk.obf.OrderPanel;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

public final class ScrollViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final OrderPanel owner;
	
	
	public ScrollViewLayoutListener(OrderPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onGlobalLayout() {
        ScrollView scrollView = (ScrollView) owner.rootView.findViewById(ResourceUtil
                .getId(owner.context, "bdp_paycenter_sv_content"));
        scrollView.invalidate();
	}

}
