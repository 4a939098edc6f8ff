/*
 * Stand-in for the pull-to-refresh header of BdListView (com.baidu.adp.widget.ListView). The
 * host's subclass shows each state and does the refresh.
 */
package com.baidu.adp.widget.ListView;

import android.view.View;

public abstract class PullRefreshView {
	private final View view;
	private final int height;
	private boolean enabled = true;

	public PullRefreshView(View view) {
		this.view = view;
		// Measured once, before the list hides the header with a negative padding
		view.measure(0, 0);
		height = view.getMeasuredHeight();
	}

	public View getView() {
		return view;
	}

	public int getHeadContentHeight() {
		return height;
	}

	public boolean isPullRefreshEnabled() {
		return enabled;
	}

	public void setPadding(int left, int top, int right, int bottom) {
		view.setPadding(left, top, right, bottom);
	}

	public abstract void showPullToRefresh(boolean manual);

	public abstract void showReleaseToRefresh();

	public abstract void showRefreshing();

	public abstract void onRefresh(boolean manual);

	public abstract void done(boolean success);
}
