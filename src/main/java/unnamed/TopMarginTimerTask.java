/*
 * Timer tick for the header margin animation. Each run posts a new TopMarginAnimRunnable, so the
 * layout change happens on the view's UI thread rather than the Timer's thread.
 */
package unnamed;

import android.view.View;

import com.baidu.adp.widget.ScrollView.HeaderScroller;

import java.util.Timer;
import java.util.TimerTask;

public final class TopMarginTimerTask extends TimerTask {
  final HeaderScroller owner;

  final Timer timer;

  final View view;

  public TopMarginTimerTask(HeaderScroller owner, View view, Timer timer) {
    this.owner = owner;
    this.view = view;
    this.timer = timer;
  }

  @Override
  public final void run() {
    this.view.post(new TopMarginAnimRunnable(this));
  }
}
