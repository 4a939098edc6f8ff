/*
 * Stand-in for the SlidingMenu library's CustomViewBehind (com.slidingmenu.lib): the layer under
 * the content that holds the menu (left) and the secondary menu (right). It shows the side that
 * the content uncovers, drawn through the canvas transformer by how far it is open.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class CustomViewBehind extends ViewGroup {
	/** The width of content that stays in sight when a menu is open, in dp. */
	private static final int BEHIND_OFFSET_DP = 60;

	CustomViewAbove mViewAbove;
	private View mContent;
	private View mSecondaryContent;
	private SlidingMenu.CanvasTransformer mTransformer;
	private boolean mChildrenEnabled;
	private final int mBehindOffset;

	public CustomViewBehind(Context context) {
		super(context);
		mBehindOffset = (int) (BEHIND_OFFSET_DP * context.getResources().getDisplayMetrics().density);
	}

	public void setContent(View view) {
		if (mContent != null)
			removeView(mContent);
		mContent = view;
		addView(view);
	}

	public View getContent() {
		return mContent;
	}

	public void setSecondaryContent(View view) {
		if (mSecondaryContent != null)
			removeView(mSecondaryContent);
		mSecondaryContent = view;
		addView(view);
	}

	public View getSecondaryContent() {
		return mSecondaryContent;
	}

	public void setCanvasTransformer(SlidingMenu.CanvasTransformer t) {
		mTransformer = t;
	}

	public void setChildrenEnabled(boolean enabled) {
		mChildrenEnabled = enabled;
	}

	public int getBehindWidth() {
		return Math.max(0, getMeasuredWidth() - mBehindOffset);
	}

	/** Shows the side that the content, scrolled to x, uncovers. */
	void scrollChanged(int x) {
		if (mContent != null)
			mContent.setVisibility(x < 0 ? View.VISIBLE : View.INVISIBLE);
		if (mSecondaryContent != null)
			mSecondaryContent.setVisibility(x > 0 ? View.VISIBLE : View.INVISIBLE);
		invalidate();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return !mChildrenEnabled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return !mChildrenEnabled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
		int childWidth = MeasureSpec.makeMeasureSpec(getBehindWidth(), MeasureSpec.EXACTLY);
		int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		if (mContent != null)
			mContent.measure(childWidth, childHeight);
		if (mSecondaryContent != null)
			mSecondaryContent.measure(childWidth, childHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (mContent != null)
			mContent.layout(0, 0, getBehindWidth(), b - t);
		if (mSecondaryContent != null)
			mSecondaryContent.layout(r - l - getBehindWidth(), 0, r - l, b - t);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (mTransformer == null || mViewAbove == null) {
			super.dispatchDraw(canvas);
			return;
		}
		canvas.save();
		mTransformer.transformCanvas(canvas, mViewAbove.getPercentOpen());
		super.dispatchDraw(canvas);
		canvas.restore();
	}
}
