/*
 * Performs one header animation step on the UI thread. It lowers the top margin by the owner's
 * step and clamps it at the target. On reaching the target, it cancels the timer, marks the owner
 * finished and notifies its finish listener.
 */
package unnamed;

import android.widget.LinearLayout;

import com.baidu.adp.widget.ScrollView.HeaderScroller;

final class TopMarginAnimRunnable implements Runnable {
  private TopMarginTimerTask task;
  
  TopMarginAnimRunnable(TopMarginTimerTask task) {
    this.task = task;
  }
  
  @Override
  public final void run() {
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.task.view.getLayoutParams();
    layoutParams.topMargin -= HeaderScroller.getStep(this.task.owner);
    // With margin 0, step 25 and target -60, the steps give -25, then -50, then -75. The last is
    // clamped to -60, which ends the animation.
    if (layoutParams.topMargin <= HeaderScroller.getTargetMargin(this.task.owner)) {
      layoutParams.topMargin = HeaderScroller.getTargetMargin(this.task.owner);
      this.task.timer.cancel();
      HeaderScroller.setFinished(this.task.owner, true);
    } 
    this.task.view.setLayoutParams(layoutParams);
    if (HeaderScroller.isFinished(this.task.owner) && HeaderScroller.getFinishListener(this.task.owner) != null)
      HeaderScroller.getFinishListener(this.task.owner).onFinish(); 
  }
}
