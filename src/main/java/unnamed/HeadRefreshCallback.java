/*
 * Runs when a header animation finishes and advances the scroll view's state. RELEASE_TO_REFRESH
 * becomes REFRESHING on the header loading view. PULL_TO_REFRESH becomes RESET. Any other state is
 * left as it is.
 */
package unnamed;

import com.baidu.adp.widget.ScrollView.AnimationFinishListener;
import com.baidu.adp.widget.ScrollView.BdPullRefreshScrollView;

public final class HeadRefreshCallback implements AnimationFinishListener {
  private BdPullRefreshScrollView scrollView;
  
  public HeadRefreshCallback(BdPullRefreshScrollView scrollView) {
    this.scrollView = scrollView;
  }
  
  @Override
  public final void onFinish() {
    if (this.scrollView.mStatus == BdPullRefreshScrollView.State.RELEASE_TO_REFRESH) {
      // The status is set before the pull-down listener is called, so onRefresh already sees
      // REFRESHING.
      this.scrollView.updateStatus(BdPullRefreshScrollView.State.REFRESHING, this.scrollView.mHeadLoadingView);
      if (this.scrollView.mPullDownListener != null)
        this.scrollView.mPullDownListener.onRefresh(); 
    } else if (this.scrollView.mStatus == BdPullRefreshScrollView.State.PULL_TO_REFRESH) {
      this.scrollView.updateStatus(BdPullRefreshScrollView.State.RESET, this.scrollView.mHeadLoadingView);
    } 
  }
}
