/*
 * Relays data-set notifications to the observer that AdapterWrapper.getDataSetObserver returns for
 * the wrapped adapter. The base class handles each event first, then the event goes to that
 * observer if there is one.
 */
package unnamed;

import android.database.DataSetObserver;

import com.baidu.adp.widget.ListView.AdapterWrapper;

public final class AdapterDataObserver extends DataSetObserver {
  private AdapterWrapper listener;
  
  public AdapterDataObserver(AdapterWrapper adapter) {
    this.listener = adapter;
  }
  
  @Override
  public final void onChanged() {
    super.onChanged();
    // The getter is called once for the null check and again for the call, so a null result drops
    // the event.
    if (AdapterWrapper.getDataSetObserver(this.listener) != null)
      AdapterWrapper.getDataSetObserver(this.listener).onChanged(); 
  }
  
  @Override
  public final void onInvalidated() {
    super.onInvalidated();
    if (AdapterWrapper.getDataSetObserver(this.listener) != null)
      AdapterWrapper.getDataSetObserver(this.listener).onInvalidated(); 
  }
}
