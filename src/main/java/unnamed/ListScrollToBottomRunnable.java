/*
 * Runnable that selects the list's last position, getCount() minus one; an empty list passes -1.
 */
package unnamed;

import com.baidu.adp.widget.ListView.BdListView;

public final class ListScrollToBottomRunnable implements Runnable {
  private BdListView listView;
  
  public ListScrollToBottomRunnable(BdListView listView) {
    this.listView = listView;
  }
  
  @Override
  public final void run() {
    this.listView.setSelection(this.listView.getCount() - 1);
  }
}
