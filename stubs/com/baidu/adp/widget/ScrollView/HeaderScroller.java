/*
 * Stand-in for the pull-refresh header animator (com.baidu.adp.widget.ScrollView). A Timer runs the
 * project's TopMarginTimerTask, which steps the view's topMargin down to the target and then calls the
 * finish listener. The view must sit in a LinearLayout.
 */
package com.baidu.adp.widget.ScrollView;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Timer;

import unnamed.TopMarginTimerTask;

public class HeaderScroller {
	private int step;
	private int targetMargin;
	private boolean finished = true;
	private AnimationFinishListener listener;

	public static int getStep(HeaderScroller scroller) {
		return scroller.step;
	}

	public static int getTargetMargin(HeaderScroller scroller) {
		return scroller.targetMargin;
	}

	public static boolean isFinished(HeaderScroller scroller) {
		return scroller.finished;
	}

	public static void setFinished(HeaderScroller scroller, boolean finished) {
		scroller.finished = finished;
	}

	public static AnimationFinishListener getFinishListener(HeaderScroller scroller) {
		return scroller.listener;
	}

	/** Moves the topMargin down to targetMargin in about four steps. */
	public void startScroll(View view, int targetMargin, AnimationFinishListener listener) {
		int margin = ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin;
		this.targetMargin = targetMargin;
		this.listener = listener;
		step = Math.max(1, (margin - targetMargin) / 4);
		finished = false;
		Timer timer = new Timer();
		timer.schedule(new TopMarginTimerTask(this, view, timer), 0, 16);
	}
}
