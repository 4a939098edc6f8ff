/*
 * Scroll-to-bottom listener whose callback does nothing; the constructor ignores the FrsActivity
 * it receives.
 */
package unnamed;

import com.baidu.adp.widget.ListView.OnScrollToBottomListener;
import com.baidu.tiebasdk.frs.FrsActivity;

/**
 * 滚动回调
 * 
 */
public class FrsScrollListener implements OnScrollToBottomListener {

    public FrsScrollListener(FrsActivity a) {
    }

    @Override
    public final void onScrollToBottom() {

    }
}
