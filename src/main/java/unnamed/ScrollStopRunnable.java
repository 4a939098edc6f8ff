/*
 * Runnable bound to a BdListView. When the list has a delayed scroll-stop listener, it reads the
 * last visible position and, through the list adapter, the header count and wrapped item count.
 */
package unnamed;

import com.baidu.adp.lib.listener.Listener;
import com.baidu.adp.widget.ListView.BdListView;

public final class ScrollStopRunnable implements Runnable {
  private BdListView listView;
  
  public ScrollStopRunnable(BdListView listView) {
    this.listView = listView;
  }
  
  @Override
  public final void run() {
    if (this.listView.mOnScrollStopDelayedListener != null) {
      this.listView.getFirstVisiblePosition();
      int i = this.listView.getLastVisiblePosition();
      // The counts are read only when the adapter and the wrapped adapter exist and the wrapped
      // count is positive.
      if (this.listView.mBdListAdpter != null && this.listView.mBdListAdpter.getWrappedAdapter() != null && this.listView.mBdListAdpter.getWrappedCount() > 0) {
        this.listView.mBdListAdpter.getHeadersCount();
        // With 1 header and 5 items, a last visible position of 6 gives 6 - 1 = 5 >= 5, meaning
        // the last visible row is past the wrapped items.
        if (i - this.listView.mBdListAdpter.getHeadersCount() >= this.listView.mBdListAdpter.getWrappedCount())
          this.listView.mBdListAdpter.getWrappedCount(); 
      } 
      // The listener is read but not invoked
      Listener listener = this.listView.mOnScrollStopDelayedListener;
    } 
  }
}
