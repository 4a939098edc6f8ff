/*
 * Starts loading the next page of a RecordListPanel when its list is scrolled to the end. It
 * shares the panel's idle and has-more flags with the request callback, which sets idle back to
 * true when a response arrives.
 */
package unnamed;

import android.widget.AbsListView;

import com.bridetra.platform.view.user.RecordListPanel;

/**
 * OnScrollListener for ListView; requests the next page once the end of the list is reached.
 */
public class RecordListScrollListener implements AbsListView.OnScrollListener {
    final RecordListPanel panel;

    /**
     * Creates a new instance of RecordListScrollListener.
     *
     * @param   panel  the parent panel
     */
    public RecordListScrollListener(final RecordListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // True when the last item is visible, for example first 15 plus visible 5 equals total 20.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if ((RecordListPanel.isRequestIdle(this.panel)) && (RecordListPanel.hasMoreData(this.panel))) {
                // Cleared before the size check, so later scroll events at the end start nothing
                // until a callback sets it back to true.
                RecordListPanel.setRequestIdle(this.panel, false);
                // A request goes out only when the list for the panel's record type already holds
                // at least 20 records.
                if (RecordListPanel.getRecordType(this.panel) == 1) {
                    if (RecordListPanel.getCouponRecords(this.panel).size() >= 20) {
                        RecordListPanel.requestData(this.panel);
                    }
                } else if (RecordListPanel.getRecordType(this.panel) == 2) {
                    if (RecordListPanel.getChargeCardRecords(this.panel).size() >= 20) {
                        RecordListPanel.requestData(this.panel);
                    }
                } else if (RecordListPanel.getRecordType(this.panel) == 3) {
                    if (RecordListPanel.getPrizeCardRecords(this.panel).size() >= 20) {
                        RecordListPanel.requestData(this.panel);
                    }
                }
            }
        }
    }
}
