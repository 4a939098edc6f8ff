/*
 * Timer tick for the footer margin animation. Each run posts a new BottomMarginAnimRunnable to the
 * view, so the layout change happens on the UI thread rather than the Timer's thread.
 */
package unnamed;

import android.view.View;

import com.baidu.adp.widget.ScrollView.FooterScroller;

import java.util.Timer;
import java.util.TimerTask;

public final class BottomMarginTimerTask extends TimerTask {
  final FooterScroller owner;
  
  final Timer timer;
  
  final View view;
  
  public BottomMarginTimerTask(FooterScroller owner, View view, Timer timer) {
    this.owner = owner;
    this.view = view;
    this.timer = timer;
  }
  
  @Override
  public final void run() {
    this.view.post(new BottomMarginAnimRunnable(this));
  }
}
