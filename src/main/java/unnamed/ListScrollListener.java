/*
 * Scroll listener for a BdListView. It records the first visible index and forwards every event to
 * the list's own scroll listener. On each scroll it restarts the delayed scroll-stop runnable.
 * When scrolling goes idle, it checks for the bottom and top triggers.
 */
package unnamed;

import android.widget.AbsListView;

import com.baidu.adp.widget.ListView.BdListView;

public final class ListScrollListener implements AbsListView.OnScrollListener {
  private BdListView listView;
  
  public ListScrollListener(BdListView listView) {
    this.listView = listView;
  }
  
  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    this.listView.mFirstVisibleItemIndex = firstVisibleItem;
    if (this.listView.mOnScrollListener != null)
      this.listView.mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount); 
    // Removing before posting keeps only one pending run, so it fires mOnScrollStopDelayedMillis
    // after the last scroll event. A zero or negative delay disables this.
    if (this.listView.mOnScrollStopDelayedListener != null && this.listView.mOnScrollStopDelayedMillis > 0L) {
      this.listView.getHandler().removeCallbacks(this.listView.mDelayedRunnable);
      this.listView.getHandler().postDelayed(this.listView.mDelayedRunnable, this.listView.mOnScrollStopDelayedMillis);
    } 
  }
  
  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    if (this.listView.mOnScrollListener != null)
      this.listView.mOnScrollListener.onScrollStateChanged(view, scrollState); 
    if (scrollState == SCROLL_STATE_IDLE) {
      // Requiring a first visible position other than 0 stops a list that fits on one screen from
      // reporting the bottom.
      if (this.listView.mOnScrollToBottomListener != null && view.getLastVisiblePosition() == view.getCount() - 1 && view.getFirstVisiblePosition() != 0)
        this.listView.mOnScrollToBottomListener.onScrollToBottom(); 
      // With mScrollToTopNum of 2, any first visible position from 0 to 2 fires the top listener.
      if (this.listView.mOnScrollToTopListener != null && view.getFirstVisiblePosition() <= this.listView.mScrollToTopNum) {
        this.listView.mOnScrollToTopListener.onScrollToTop();
      } 
    } 
  }
}
