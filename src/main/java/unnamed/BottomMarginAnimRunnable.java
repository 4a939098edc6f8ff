/*
 * Performs one animation step on the view's UI thread. It lowers the bottom margin by the owner's
 * step and clamps it at the target margin. On reaching the target, it cancels the timer, marks the
 * owner finished and calls its finish listener.
 */
package unnamed;

import android.widget.LinearLayout;

import com.baidu.adp.widget.ScrollView.FooterScroller;

final class BottomMarginAnimRunnable implements Runnable {
  private BottomMarginTimerTask task;
  
  BottomMarginAnimRunnable(BottomMarginTimerTask task) {
    this.task = task;
  }
  
  @Override
  public final void run() {
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.task.view.getLayoutParams();
    layoutParams.bottomMargin -= FooterScroller.getStep(this.task.owner);
    // With margin 30, step 20 and target 0, the first step gives 10. The next gives -10, which is
    // clamped to 0 and ends the animation.
    if (layoutParams.bottomMargin <= FooterScroller.getTargetMargin(this.task.owner)) {
      layoutParams.bottomMargin = FooterScroller.getTargetMargin(this.task.owner);
      this.task.timer.cancel();
      FooterScroller.setFinished(this.task.owner, true);
    } 
    this.task.view.setLayoutParams(layoutParams);
    if (FooterScroller.isFinished(this.task.owner) && FooterScroller.getFinishListener(this.task.owner) != null)
      FooterScroller.getFinishListener(this.task.owner).onFinish(); 
  }
}
