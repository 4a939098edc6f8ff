/*
 * Drives a pull-down refresh header for a BdListView from touch events, using four states: idle,
 * pulling, release-to-refresh and refreshing. The header's top padding starts at minus its content
 * height, which keeps it hidden. During a drag it follows the finger distance divided by a static
 * sensitivity. handleTouchDown records where a drag starts, and handleTouchMove changes state on
 * MOVE and commits or cancels on UP. startRefresh and endRefresh let callers enter or leave
 * refreshing directly.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.adp.widget.ListView.PullRefreshView;

import java.security.InvalidParameterException;

public final class PullRefreshHelper {
  /**
   * This value is static, so setPullSensitivity changes it for every helper at once.
   */
  private static float pullSensitivity = 3.0F;
  
  private PullRefreshView pullRefreshView = null;
  
  // 0: release to refresh, 1: pulling, 2: refreshing, 3: idle
  private int state = 3;
  
  /**
   * Y coordinate where the drag began; all pull distances are measured from it.
   */
  private int startY = 0;
  
  private boolean dragStarted = false;
  
  private BdListView listView = null;
  
  /**
   * Set true on entering release-to-refresh. It is handed to showPullToRefresh when the pull falls
   * back to pulling, then cleared.
   */
  private Boolean manualRefresh = Boolean.valueOf(false);
  
  public PullRefreshHelper(BdListView listView, PullRefreshView pullRefreshView) {
    if (pullRefreshView == null)
      throw new InvalidParameterException("PullRefresh view is null"); 
    if (listView == null)
      throw new InvalidParameterException("PullRefresh listView is null"); 
    this.pullRefreshView = pullRefreshView;
    this.listView = listView;
    View view = this.pullRefreshView.getView();
    // A negative top padding equal to the content height hides the header above the list.
    view.setPadding(0, -this.pullRefreshView.getHeadContentHeight(), 0, 0);
    view.invalidate();
    this.listView.addPullRefreshView(view);
  }
  
  public static boolean setPullSensitivity(float sensitivity) {
    // Zero or negative values are rejected with false, and the current sensitivity is kept.
    if (sensitivity > 0.0F) {
      pullSensitivity = sensitivity;
      return true;
    } 
    return false;
  }
  
  public final PullRefreshView getPullRefreshView() {
    return this.pullRefreshView;
  }
  
  public final void handleTouchDown(MotionEvent event, int firstVisibleItem) {
    if (event.getAction() == MotionEvent.ACTION_DOWN && this.pullRefreshView.isPullRefreshEnabled()) {
      // Each DOWN clears the drag, and a new drag starts only if the first item is showing.
      this.dragStarted = false;
      this.manualRefresh = Boolean.valueOf(false);
      if (firstVisibleItem == 0 && !this.dragStarted) {
        this.dragStarted = true;
        this.startY = (int)event.getY();
      } 
    } 
  }
  
  public final void handleTouchMove(MotionEvent event, int firstVisibleItem) {
    if (this.pullRefreshView.isPullRefreshEnabled()) {
      int i;
      switch (event.getAction()) {
        default:
          return;
        case MotionEvent.ACTION_MOVE:
          i = (int)event.getY();
          // A drag can also begin partway through a move, once the list reaches its first item;
          // startY is taken at that point.
          if (!this.dragStarted && firstVisibleItem == 0) {
            this.dragStarted = true;
            this.startY = i;
          } 
          // Moves are ignored while refreshing or before a drag has started.
          if (this.state != 2 && this.dragStarted) {
            if (this.state == 0) {
              // Pinning the selection at 0 keeps the list at its top while the header is pulled.
              this.listView.setSelection(0);
              // With sensitivity 3 and a 60 px header, a 150 px pull gives 50, which is below 60,
              // so the state falls back to pulling. A pull at or above the start point gives idle
              // instead.
              int j = (int)((i - this.startY) / pullSensitivity);
              if (j < this.pullRefreshView.getHeadContentHeight() && i - this.startY > 0) {
                this.state = 1;
                this.pullRefreshView.showPullToRefresh(this.manualRefresh.booleanValue());
                this.manualRefresh = Boolean.valueOf(false);
              } else if (i - this.startY <= 0) {
                this.state = 3;
                this.pullRefreshView.setPadding(0, -this.pullRefreshView.getHeadContentHeight(), 0, 0);
                this.pullRefreshView.done(false);
              } 
            } else if (this.state == 1) {
              this.listView.setSelection(0);
              // A 180 px pull gives 60, which is at least the header height, so the state becomes
              // release-to-refresh.
              if ((int)((i - this.startY) / pullSensitivity) >= this.pullRefreshView.getHeadContentHeight()) {
                this.state = 0;
                this.manualRefresh = Boolean.valueOf(true);
                this.pullRefreshView.showReleaseToRefresh();
              } else if (i - this.startY <= 0) {
                this.state = 3;
                this.pullRefreshView.setPadding(0, -this.pullRefreshView.getHeadContentHeight(), 0, 0);
                this.pullRefreshView.done(false);
              } 
            } else if (this.state == 3 && i - this.startY > 0) {
              this.state = 1;
              this.pullRefreshView.showPullToRefresh(this.manualRefresh.booleanValue());
              this.manualRefresh = Boolean.valueOf(false);
            } 
            if (this.state == 1 || this.state == 0) {
              PullRefreshView refreshView = this.pullRefreshView;
              // The padding is the scaled distance minus the header height. For example, 150/3 -
              // 60 = -10 keeps 10 px hidden, while 210/3 - 60 = 10 pulls the header 10 px past its
              // full size.
              int j = (int)((i - this.startY) / pullSensitivity);
              int k = this.pullRefreshView.getHeadContentHeight();
              refreshView.setPadding(0, j - k, 0, 0);
            } 
          } 
          return;
        case MotionEvent.ACTION_UP:
          break;
      } 
      // On UP, pulling cancels back to hidden idle with done(false). Release-to-refresh shows the
      // full header and calls onRefresh(false). Idle and refreshing are left unchanged.
      if (this.state != 2)
        if (this.state == 1) {
          this.state = 3;
          this.pullRefreshView.setPadding(0, -this.pullRefreshView.getHeadContentHeight(), 0, 0);
          this.pullRefreshView.done(false);
          return;
        }  
      if (this.state == 0) {
        this.state = 2;
        this.pullRefreshView.setPadding(0, 0, 0, 0);
        this.pullRefreshView.showRefreshing();
        this.pullRefreshView.onRefresh(false);
        return;
      } 
    } 
  }
  
  /**
   * Works from any state: it shows the header at full size and passes the manual flag to
   * onRefresh.
   */
  public final void startRefresh(boolean manual) {
    this.state = 2;
    this.pullRefreshView.setPadding(0, 0, 0, 0);
    this.pullRefreshView.showRefreshing();
    this.pullRefreshView.onRefresh(manual);
  }
  
  /**
   * Ends with done(true), unlike the gesture cancel paths, which pass false.
   */
  public final void endRefresh() {
    this.state = 3;
    this.pullRefreshView.setPadding(0, -this.pullRefreshView.getHeadContentHeight(), 0, 0);
    this.pullRefreshView.done(true);
  }
}
