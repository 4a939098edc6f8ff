/*
 * Stand-in for the adp framework's on/off switch (com.baidu.adp.widget.BdSwitchView). A click
 * (the project's SwitchToggleClickListener) toggles it: the thumb slides to the other side, and
 * the project's SwitchViewAnimationListener keeps mIsChangingState set while it moves, so clicks
 * meanwhile are ignored. The new state goes to the listener.
 */
package com.baidu.adp.widget.BdSwitchView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import unnamed.SwitchViewAnimationListener;
import unnamed.SwitchToggleClickListener;

public class BdSwitchView extends FrameLayout {
	public interface OnSwitchStateChangeListener {
		void onSwitchStateChange(View view, boolean on);
	}

	public boolean mIsChangingState = false;
	private boolean mOn = false;
	private final View mThumb;
	private OnSwitchStateChangeListener mListener;

	public BdSwitchView(Context context) {
		this(context, null);
	}

	public BdSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
		mThumb = new View(context);
		mThumb.setBackgroundColor(Color.WHITE);
		int size = (int) (30 * context.getResources().getDisplayMetrics().density);
		addView(mThumb, new FrameLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT));
		setOnClickListener(new SwitchToggleClickListener(this));
	}

	public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
		mListener = listener;
	}

	/** Toggles the switch, sliding the thumb over when animate is set. */
	public void changeState(boolean animate) {
		if (mIsChangingState)
			return;
		mOn = !mOn;
		setBackgroundColor(mOn ? Color.GREEN : Color.LTGRAY);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mThumb.getLayoutParams();
		params.gravity = mOn ? Gravity.RIGHT : Gravity.LEFT;
		mThumb.setLayoutParams(params);
		if (animate) {
			int distance = getWidth() - mThumb.getWidth();
			TranslateAnimation animation = new TranslateAnimation(mOn ? -distance : distance, 0, 0, 0);
			animation.setDuration(200);
			animation.setAnimationListener(new SwitchViewAnimationListener(this));
			mThumb.startAnimation(animation);
		}
		if (mListener != null)
			mListener.onSwitchStateChange(this, mOn);
	}
}
