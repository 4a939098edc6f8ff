/*
 * Stand-in for the SlidingMenu library's SlidingActivityHelper (com.slidingmenu.lib.app): gives an
 * Activity a SlidingMenu around its content and keeps whether the menu was open across a restart.
 */
package com.slidingmenu.lib.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.slidingmenu.lib.SlidingMenu;

import unnamed.ShowMenuRunnable;

public class SlidingActivityHelper {
	private final Activity mActivity;
	public SlidingMenu mSlidingMenu;

	public SlidingActivityHelper(Activity activity) {
		mActivity = activity;
	}

	public void onCreate(Bundle savedInstanceState) {
		mSlidingMenu = new SlidingMenu(mActivity);
	}

	/** Call after the Activity's setContentView: the menu takes the content and shows the saved page. */
	public void onPostCreate(Bundle savedInstanceState) {
		mSlidingMenu.attachToActivity(mActivity);
		boolean open = savedInstanceState != null && savedInstanceState.getBoolean("SlidingActivityHelper.open");
		boolean secondary = savedInstanceState != null && savedInstanceState.getBoolean("SlidingActivityHelper.secondary");
		mSlidingMenu.post(new ShowMenuRunnable(this, open, secondary));
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("SlidingActivityHelper.open", mSlidingMenu.isMenuShowing());
		outState.putBoolean("SlidingActivityHelper.secondary", mSlidingMenu.isSecondaryMenuShowing());
	}

	public void setBehindContentView(View view) {
		mSlidingMenu.setMenu(view);
	}

	public SlidingMenu getSlidingMenu() {
		return mSlidingMenu;
	}
}
