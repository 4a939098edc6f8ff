/*
 * Paging trigger for the message list, which MenuLoadCallback installs after each non-empty page.
 * onScroll stores the last visible position on the view. onScrollStateChanged compares that
 * position with the stored total; when all three conditions hold, it shows the footer and sends
 * message 0 to the footer handler.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.bridetra.platform.view.menu.MessageCenterView;

/**
 * Requests the next page once scrolling stops, the last visible index equals the total, and the total is at
 * least 20.
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final MenuLoadCallback owner;

    LoadMoreScrollListener(MenuLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (MessageCenterView.getLastVisible(owner.menu) == MessageCenterView.getTotal(owner.menu) && scrollState == SCROLL_STATE_IDLE && MessageCenterView.getTotal(owner.menu) >= 20) {
            MessageCenterView.getFooter(owner.menu).setVisibility(View.VISIBLE);
            MessageCenterView.getFooterHandler(owner.menu).sendEmptyMessage(0);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, firstVisibleItem 12 with 8 visible rows stores 19, the position of the last
        // row on screen.
        MessageCenterView.setLastVisible(owner.menu, (firstVisibleItem + visibleItemCount) - 1);
    }
}
