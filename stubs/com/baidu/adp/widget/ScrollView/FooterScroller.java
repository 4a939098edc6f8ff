/*
 * Stand-in for the pull-refresh footer animator (com.baidu.adp.widget.ScrollView). A Timer runs the
 * project's BottomMarginTimerTask, which steps the view's bottomMargin down to the target and
 * then calls the finish listener. The view must sit in a LinearLayout.
 */
package com.baidu.adp.widget.ScrollView;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Timer;

import unnamed.BottomMarginTimerTask;

public class FooterScroller {
	private int step;
	private int targetMargin;
	private boolean finished = true;
	private AnimationFinishListener listener;

	public static int getStep(FooterScroller scroller) {
		return scroller.step;
	}

	public static int getTargetMargin(FooterScroller scroller) {
		return scroller.targetMargin;
	}

	public static boolean isFinished(FooterScroller scroller) {
		return scroller.finished;
	}

	public static void setFinished(FooterScroller scroller, boolean finished) {
		scroller.finished = finished;
	}

	public static AnimationFinishListener getFinishListener(FooterScroller scroller) {
		return scroller.listener;
	}

	/** Moves the bottomMargin down to targetMargin in about four steps. */
	public void startScroll(View view, int targetMargin, AnimationFinishListener listener) {
		int margin = ((LinearLayout.LayoutParams) view.getLayoutParams()).bottomMargin;
		this.targetMargin = targetMargin;
		this.listener = listener;
		step = Math.max(1, (margin - targetMargin) / 4);
		finished = false;
		Timer timer = new Timer();
		timer.schedule(new BottomMarginTimerTask(this, view, timer), 0, 16);
	}
}
