package unnamed;

import android.widget.AbsListView;

import com.bridetra.platform.view.user.DetailPanel;

/**
 * OnScrollListener for ListView; requests the next page once the end of the list is reached.
 */
public class DetailScrollListener implements AbsListView.OnScrollListener {
    final DetailPanel panel;

    /**
     * Creates a new instance of DetailScrollListener.
     *
     * @param   panel  the parent panel
     */
    public DetailScrollListener(final DetailPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // Also true for an empty list (0 + 0 == 0). The idle flag stops repeat requests while one
        // is pending.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if ((DetailPanel.isRequestIdle(this.panel)) && (DetailPanel.hasMoreData(this.panel))) {
                DetailPanel.setRequestIdle(this.panel, false);
                // Full pages hold 20 items. With fewer loaded there is no next page to ask for.
                if (DetailPanel.getRecords(this.panel).size() >= 20) {
                    DetailPanel.requestData(this.panel);
                }
            }
        }
    }
}
