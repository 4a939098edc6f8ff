/*
 * Long-click listener that forwards only long clicks on wrapped-adapter items to the list's own
 * listener, with the position shifted back by the header count.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.baidu.adp.widget.ListView.BdListView;

public final class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
  private BdListView listView;
  
  public ListItemLongClickListener(BdListView listView) {
    this.listView = listView;
  }
  
  @Override
  public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
    int i = this.listView.mBdListAdpter.getHeadersCount();
    if (position >= i) {
      position -= i;
      ListAdapter listAdapter = this.listView.mBdListAdpter.getWrappedAdapter();
      if (listAdapter != null && position < listAdapter.getCount()) {
        boolean bool;
        if (this.listView.mOnItemLongClickListener != null) {
          bool = this.listView.mOnItemLongClickListener.onItemLongClick(parent, view, position, id);
        } else {
          // With no listener set, an item long click reports false, so it is not consumed.
          bool = false;
        } 
        return bool;
      } 
    } 
    // Headers, footers and a missing wrapped adapter all return true, which consumes the long
    // click without dispatching it.
    return true;
  }
}
