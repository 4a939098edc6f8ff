/*
 * Splits click positions into header, wrapped-item and footer ranges using the adapter's header
 * count, then routes each click. Header clicks go to the previous-page view or the header
 * listener. Item clicks go to the item listener. Footer clicks go to the next-page view or the
 * footer listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.baidu.adp.widget.ListView.BdListView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
  private BdListView listView;
  
  public ListItemClickListener(BdListView listView) {
    this.listView = listView;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    int i = this.listView.mBdListAdpter.getHeadersCount();
    if (position < i) {
      // The previous-page view takes priority; the header listener sees only other header views.
      if (this.listView.mPrePage != null && view == this.listView.mPrePage.getView()) {
        this.listView.mPrePage.onClick();
        return;
      } 
      if (this.listView.mOnHeaderClickListener != null) {
        this.listView.mOnHeaderClickListener.onClick(view);
        return;
      } 
    } else {
      // With 2 headers, position 5 becomes item 3. If the wrapped adapter has only 3 items, 3 >= 3
      // puts the click in the footer range.
      position -= i;
      ListAdapter listAdapter = this.listView.mBdListAdpter.getWrappedAdapter();
      if (listAdapter == null || position >= listAdapter.getCount()) {
        if (this.listView.mNextPage != null && view == this.listView.mNextPage.getView()) {
          this.listView.mNextPage.onClick();
          return;
        } 
        if (this.listView.mOnFooterClickListener != null) {
          this.listView.mOnFooterClickListener.onClick(view);
          return;
        } 
      } else if (this.listView.mOnItemClickListener != null) {
        // The item listener receives the header-adjusted position, but the id is passed through
        // unchanged.
        this.listView.mOnItemClickListener.onItemClick(parent, view, position, id);
        return;
      } 
    } 
  }
}
