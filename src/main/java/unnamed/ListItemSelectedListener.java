/*
 * Forwards selection events to the list's item-selected listener, but only for positions inside
 * the wrapped adapter. Header and footer selections are dropped silently.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.baidu.adp.widget.ListView.BdListView;

public final class ListItemSelectedListener implements AdapterView.OnItemSelectedListener {
  private BdListView listView;
  
  public ListItemSelectedListener(BdListView listView) {
    this.listView = listView;
  }
  
  @Override
  public final void onItemSelected(AdapterView parent, View view, int position, long id) {
    int i = this.listView.mBdListAdpter.getHeadersCount();
    if (position >= i) {
      // With one header, list position 1 reaches the listener as position 0.
      position -= i;
      ListAdapter listAdapter = this.listView.mBdListAdpter.getWrappedAdapter();
      if (listAdapter != null && position < listAdapter.getCount() && this.listView.mOnItemSelectedListener != null)
        this.listView.mOnItemSelectedListener.onItemSelected(parent, view, position, id); 
    } 
  }
  
  @Override
  public final void onNothingSelected(AdapterView parent) {
    // onNothingSelected is forwarded without any range check, unlike onItemSelected.
    if (this.listView.mOnItemSelectedListener != null)
      this.listView.mOnItemSelectedListener.onNothingSelected(parent); 
  }
}
