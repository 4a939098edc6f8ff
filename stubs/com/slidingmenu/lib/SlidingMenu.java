/*
 * Stand-in for the SlidingMenu library's SlidingMenu (com.slidingmenu.lib): a layout holding the
 * menus behind (CustomViewBehind) and the content above (CustomViewAbove). The content slides
 * aside by call or by drag to show the menu on its left or the secondary menu on its right.
 */
package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import unnamed.LayerTypeRunnable;
import unnamed.MenuStateListener;

public class SlidingMenu extends RelativeLayout {
	public interface CanvasTransformer {
		void transformCanvas(Canvas canvas, float percentOpen);
	}

	public interface OnOpenListener {
		void onOpen();
	}

	public interface OnCloseListener {
		void onClose();
	}

	public interface OnClosedListener {
		void onClosed();
	}

	public OnOpenListener mOpenListener;
	public OnCloseListener mCloseListener;
	private final CustomViewAbove mViewAbove;
	private final CustomViewBehind mViewBehind;

	public SlidingMenu(Context context) {
		super(context);
		mViewBehind = new CustomViewBehind(context);
		mViewAbove = new CustomViewAbove(context);
		addView(mViewBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(mViewAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mViewAbove.setCustomViewBehind(mViewBehind);
		mViewAbove.setOnPageChangeListener(new MenuStateListener(this));
	}

	/** Puts this menu around the Activity's content view. */
	public void attachToActivity(Activity activity) {
		ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
		View content = contentParent.getChildAt(0);
		contentParent.removeAllViews();
		contentParent.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		if (content != null)
			setContent(content);
	}

	public void setContent(View view) {
		mViewAbove.setContent(view);
	}

	public View getContent() {
		return mViewAbove.getContent();
	}

	public void setMenu(View view) {
		mViewBehind.setContent(view);
	}

	public View getMenu() {
		return mViewBehind.getContent();
	}

	public View getSecondaryMenu() {
		return mViewBehind.getSecondaryContent();
	}

	public void setBehindCanvasTransformer(CanvasTransformer t) {
		mViewBehind.setCanvasTransformer(t);
	}

	public void setOnOpenListener(OnOpenListener listener) {
		mOpenListener = listener;
	}

	public void setOnCloseListener(OnCloseListener listener) {
		mCloseListener = listener;
	}

	public void setOnClosedListener(OnClosedListener listener) {
		mViewAbove.setOnClosedListener(listener);
	}

	public void showMenu(boolean animate) {
		mViewAbove.setCurrentItem(0, animate);
	}

	public void showSecondaryMenu(boolean animate) {
		mViewAbove.setCurrentItem(2, animate);
	}

	public void showContent(boolean animate) {
		mViewAbove.setCurrentItem(1, animate);
	}

	public boolean isMenuShowing() {
		return mViewAbove.getCurrentItem() != 1;
	}

	public boolean isSecondaryMenuShowing() {
		return mViewAbove.getCurrentItem() == 2;
	}

	/** Menus and content draw on hardware layers only while the content is between pages. */
	void manageLayers(float percentOpen) {
		int layerType = percentOpen > 0 && percentOpen < 1 ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE;
		if (getContent() != null && getMenu() != null && layerType != getContent().getLayerType())
			post(new LayerTypeRunnable(this, layerType));
	}
}
