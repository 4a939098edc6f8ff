package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.bridetra.platform.view.menu.e;

/**
 * Requests the next page once scrolling stops, the last visible index equals e.B, and e.B is at
 * least 20.
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final MenuLoadCallback owner;

    LoadMoreScrollListener(MenuLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // scrollState 0 is SCROLL_STATE_IDLE, so this never fires during a fling or drag.
        if (e.A(owner.menu) == e.B(owner.menu) && scrollState == SCROLL_STATE_IDLE && e.B(owner.menu) >= 20) {
            e.b(owner.menu).setVisibility(View.VISIBLE);
            e.z(owner.menu).sendEmptyMessage(0);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stores the last visible index; first 10 with 8 visible gives 17.
        e.e(owner.menu, (firstVisibleItem + visibleItemCount) - 1);
    }
}
