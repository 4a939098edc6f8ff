/*
 * Finish callback that clears the scroll view's fromManual flag and then resets the header loading
 * view, whatever the current status is.
 */
package unnamed;

import com.baidu.adp.widget.ScrollView.AnimationFinishListener;
import com.baidu.adp.widget.ScrollView.BdPullRefreshScrollView;

public final class HeadResetCallback implements AnimationFinishListener {
  private BdPullRefreshScrollView scrollView;
  
  public HeadResetCallback(BdPullRefreshScrollView scrollView) {
    this.scrollView = scrollView;
  }
  
  @Override
  public final void onFinish() {
    this.scrollView.fromManual = false;
    this.scrollView.updateStatus(BdPullRefreshScrollView.State.RESET, this.scrollView.mHeadLoadingView);
  }
}
