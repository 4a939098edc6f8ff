/*
 * Stand-in for BdListView's adapter (com.baidu.adp.widget.ListView): the wrapped adapter's rows
 * between header rows and footer rows. The project's AdapterDataObserver passes the wrapped
 * adapter's changes on to the list.
 */
package com.baidu.adp.widget.ListView;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

import unnamed.AdapterDataObserver;

public class AdapterWrapper implements WrapperListAdapter {
	private ListAdapter adapter;
	private DataSetObserver adapterObserver;
	private DataSetObserver observer;
	private final ArrayList<View> headers = new ArrayList<View>();
	private final ArrayList<View> footers = new ArrayList<View>();

	public AdapterWrapper(ListAdapter adapter) {
		setWrappedAdapter(adapter);
	}

	/** The list's observer, or null. */
	public static DataSetObserver getDataSetObserver(AdapterWrapper wrapper) {
		return wrapper.observer;
	}

	public void setWrappedAdapter(ListAdapter adapter) {
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(adapterObserver);
		this.adapter = adapter;
		if (adapter != null) {
			adapterObserver = new AdapterDataObserver(this);
			adapter.registerDataSetObserver(adapterObserver);
		}
	}

	@Override
	public ListAdapter getWrappedAdapter() {
		return adapter;
	}

	public int getWrappedCount() {
		return adapter == null ? 0 : adapter.getCount();
	}

	public int getHeadersCount() {
		return headers.size();
	}

	public void addHeaderView(View view, int index) {
		headers.add(index, view);
		changed();
	}

	public void addFooterView(View view) {
		footers.add(view);
		changed();
	}

	public void removeView(View view) {
		if (headers.remove(view) | footers.remove(view))
			changed();
	}

	private void changed() {
		if (observer != null)
			observer.onChanged();
	}

	@Override
	public int getCount() {
		return headers.size() + getWrappedCount() + footers.size();
	}

	@Override
	public Object getItem(int position) {
		int i = position - headers.size();
		return i >= 0 && i < getWrappedCount() ? adapter.getItem(i) : null;
	}

	@Override
	public long getItemId(int position) {
		int i = position - headers.size();
		return i >= 0 && i < getWrappedCount() ? adapter.getItemId(i) : -1L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int i = position - headers.size();
		if (i < 0)
			return headers.get(position);
		if (i < getWrappedCount())
			return adapter.getView(i, convertView, parent);
		return footers.get(i - getWrappedCount());
	}

	@Override
	public int getItemViewType(int position) {
		int i = position - headers.size();
		return i >= 0 && i < getWrappedCount() ? adapter.getItemViewType(i) : AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
	}

	@Override
	public int getViewTypeCount() {
		return adapter == null ? 1 : adapter.getViewTypeCount();
	}

	@Override
	public boolean hasStableIds() {
		return adapter != null && adapter.hasStableIds();
	}

	@Override
	public boolean isEmpty() {
		return getCount() == 0;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		int i = position - headers.size();
		return i < 0 || i >= getWrappedCount() || adapter.isEnabled(i);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		this.observer = observer;
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		if (this.observer == observer)
			this.observer = null;
	}
}
