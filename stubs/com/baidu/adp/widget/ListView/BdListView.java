/*
 * Stand-in for the adp framework's ListView (com.baidu.adp.widget.ListView). The project's
 * ListScrollListener and ListItem*Listeners sit on the list itself and pass events on to the
 * listeners kept in the public fields below; PullRefreshHelper moves the pull-refresh header.
 */
package com.baidu.adp.widget.ListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baidu.adp.lib.listener.Listener;

import unnamed.ListItemClickListener;
import unnamed.ListItemLongClickListener;
import unnamed.ListItemSelectedListener;
import unnamed.ListScrollListener;
import unnamed.ListScrollToBottomRunnable;
import unnamed.PullRefreshHelper;
import unnamed.ScrollStopRunnable;

public class BdListView extends ListView {
	public AdapterWrapper mBdListAdpter;
	public int mFirstVisibleItemIndex = 0;
	public int mScrollToTopNum = 0;
	public long mOnScrollStopDelayedMillis = 0L;
	public Runnable mDelayedRunnable;
	public AbsListView.OnScrollListener mOnScrollListener;
	public OnScrollToBottomListener mOnScrollToBottomListener;
	public OnScrollToTopListener mOnScrollToTopListener;
	public Listener mOnScrollStopDelayedListener;
	public View.OnClickListener mOnHeaderClickListener;
	public View.OnClickListener mOnFooterClickListener;
	public AdapterView.OnItemClickListener mOnItemClickListener;
	public AdapterView.OnItemLongClickListener mOnItemLongClickListener;
	public AdapterView.OnItemSelectedListener mOnItemSelectedListener;
	public BdListPage mPrePage;
	public BdListPage mNextPage;
	private PullRefreshHelper mPullRefresh;

	public BdListView(Context context) {
		this(context, null);
	}

	public BdListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBdListAdpter = new AdapterWrapper(null);
		super.setAdapter(mBdListAdpter);
		super.setOnScrollListener(new ListScrollListener(this));
		super.setOnItemClickListener(new ListItemClickListener(this));
		super.setOnItemLongClickListener(new ListItemLongClickListener(this));
		super.setOnItemSelectedListener(new ListItemSelectedListener(this));
		mDelayedRunnable = new ScrollStopRunnable(this);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mBdListAdpter.setWrappedAdapter(adapter);
		super.setAdapter(mBdListAdpter);
	}

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		mOnScrollListener = listener;
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		mOnItemLongClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		mOnItemSelectedListener = listener;
	}

	public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
		mOnScrollToBottomListener = listener;
	}

	public void setPrePage(BdListPage page) {
		if (mPrePage != null)
			mBdListAdpter.removeView(mPrePage.getView());
		mPrePage = page;
		if (page != null)
			mBdListAdpter.addHeaderView(page.getView(), mBdListAdpter.getHeadersCount());
	}

	public void setNextPage(BdListPage page) {
		if (mNextPage != null)
			mBdListAdpter.removeView(mNextPage.getView());
		mNextPage = page;
		if (page != null)
			mBdListAdpter.addFooterView(page.getView());
	}

	/** Puts the header at the top and lets a pull from the first row refresh. */
	public void setPullRefresh(PullRefreshView view) {
		mPullRefresh = new PullRefreshHelper(this, view);
	}

	public void addPullRefreshView(View view) {
		mBdListAdpter.addHeaderView(view, 0);
	}

	public void completePullRefresh() {
		if (mPullRefresh != null)
			mPullRefresh.endRefresh();
	}

	public void setSelectionToBottom() {
		post(new ListScrollToBottomRunnable(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mPullRefresh != null) {
			mPullRefresh.handleTouchDown(event, mFirstVisibleItemIndex);
			mPullRefresh.handleTouchMove(event, mFirstVisibleItemIndex);
		}
		return super.onTouchEvent(event);
	}
}
