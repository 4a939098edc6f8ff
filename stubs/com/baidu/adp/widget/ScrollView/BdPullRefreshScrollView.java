/*
 * Stand-in for the adp framework's pull-refresh ScrollView (com.baidu.adp.widget.ScrollView). Its
 * content sits in a LinearLayout between a header and a footer loading view, hidden by negative
 * margins. A pull at the top (or bottom) shows the header (or footer); on release HeaderScroller
 * (or FooterScroller) moves it back and the project's Head/FootRefreshCallback sets the state.
 */
package com.baidu.adp.widget.ScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvavio.plus.R;

import unnamed.FootRefreshCallback;
import unnamed.HeadRefreshCallback;
import unnamed.HeadResetCallback;
import unnamed.PullRefreshSwitchMaps;

public class BdPullRefreshScrollView extends ScrollView {
	public enum State {
		PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, RESET, MANUAL_REFRESHING, OVERSCROLLING
	}

	public enum Mode {
		PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnPullDownListener {
		void onRefresh();
	}

	public interface OnPullUpListener {
		void onRefresh();
	}

	public State mStatus = State.RESET;
	public boolean fromManual = false;
	public TextView mHeadLoadingView;
	public TextView mFootLoadingView;
	public OnPullDownListener mPullDownListener;
	public OnPullUpListener mPullUpListener;
	private Mode mMode = Mode.BOTH;
	private final LinearLayout mContent;
	private final int mLoadingHeight;
	private float mLastY;

	public BdPullRefreshScrollView(Context context) {
		this(context, null);
	}

	public BdPullRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLoadingHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
		mContent = new LinearLayout(context);
		mContent.setOrientation(LinearLayout.VERTICAL);
		mHeadLoadingView = loadingView(context);
		mFootLoadingView = loadingView(context);
		LinearLayout.LayoutParams head = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mLoadingHeight);
		head.topMargin = -mLoadingHeight;
		mContent.addView(mHeadLoadingView, head);
		LinearLayout.LayoutParams foot = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mLoadingHeight);
		foot.bottomMargin = -mLoadingHeight;
		mContent.addView(mFootLoadingView, foot);
		super.addView(mContent);
	}

	private static TextView loadingView(Context context) {
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		view.setText(R.string.adp_pull_to_refresh);
		return view;
	}

	public void setContentView(View view) {
		mContent.addView(view, 1);
	}

	public void setOnPullDownListener(OnPullDownListener listener) {
		mPullDownListener = listener;
	}

	public void updateStatus(State state, TextView loadingView) {
		mStatus = state;
		switch (PullRefreshSwitchMaps.stateOrdinal[state.ordinal()]) {
			case 2:
				loadingView.setText(R.string.adp_release_to_refresh);
				break;
			case 3:
			case 5:
				loadingView.setText(R.string.adp_refreshing);
				break;
			case 1:
			case 4:
				loadingView.setText(R.string.adp_pull_to_refresh);
				break;
		}
	}

	/** Hides the header or footer again once the host has refreshed. */
	public void onRefreshComplete() {
		if (margin(mHeadLoadingView) > -mLoadingHeight) {
			new HeaderScroller().startScroll(mHeadLoadingView, -mLoadingHeight, new HeadResetCallback(this));
		} else if (margin(mFootLoadingView) > -mLoadingHeight) {
			new FooterScroller().startScroll(mFootLoadingView, -mLoadingHeight, null);
			updateStatus(State.RESET, mFootLoadingView);
		}
	}

	private int margin(View loadingView) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) loadingView.getLayoutParams();
		return loadingView == mHeadLoadingView ? params.topMargin : params.bottomMargin;
	}

	private void pull(TextView loadingView, int margin) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) loadingView.getLayoutParams();
		margin = Math.max(-mLoadingHeight, margin);
		if (loadingView == mHeadLoadingView)
			params.topMargin = margin;
		else
			params.bottomMargin = margin;
		loadingView.setLayoutParams(params);
		updateStatus(margin >= 0 ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH, loadingView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean start = false;
		boolean end = false;
		switch (PullRefreshSwitchMaps.modeOrdinal[mMode.ordinal()]) {
			case 1:
				start = true;
				break;
			case 2:
				end = true;
				break;
			case 3:
				start = end = true;
				break;
		}
		boolean busy = mStatus == State.REFRESHING || mStatus == State.MANUAL_REFRESHING;
		int head = margin(mHeadLoadingView);
		int foot = margin(mFootLoadingView);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// The loading view follows half the finger's travel
				int dy = (int) (event.getY() - mLastY) / 2;
				mLastY = event.getY();
				if (busy)
					break;
				if (start && getScrollY() == 0 && (dy > 0 || head > -mLoadingHeight)) {
					pull(mHeadLoadingView, head + dy);
					return true;
				}
				if (end && !canScrollVertically(1) && (dy < 0 || foot > -mLoadingHeight)) {
					pull(mFootLoadingView, foot - dy);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (busy)
					break;
				if (head > -mLoadingHeight) {
					new HeaderScroller().startScroll(mHeadLoadingView, mStatus == State.RELEASE_TO_REFRESH ? 0 : -mLoadingHeight, new HeadRefreshCallback(this));
					return true;
				}
				if (foot > -mLoadingHeight) {
					new FooterScroller().startScroll(mFootLoadingView, mStatus == State.RELEASE_TO_REFRESH ? 0 : -mLoadingHeight, new FootRefreshCallback(this));
					return true;
				}
				break;
		}
		return super.onTouchEvent(event);
	}
}
