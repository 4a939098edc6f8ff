package unnamed;

import com.baidu.adp.widget.ScrollView.AnimationFinishListener;
import com.baidu.adp.widget.ScrollView.BdPullRefreshScrollView;

public final class FootRefreshCallback implements AnimationFinishListener {
  private BdPullRefreshScrollView scrollView;
  
  public FootRefreshCallback(BdPullRefreshScrollView scrollView) {
    this.scrollView = scrollView;
  }
  
  /**
   * Footer counterpart: release-to-refresh becomes REFRESHING on the footer loading view and
   * notifies the pull-up listener if one is set; a partial pull resets it. Other states stay as
   * they are.
   */
  @Override
  public final void onFinish() {
    if (this.scrollView.mStatus == BdPullRefreshScrollView.State.RELEASE_TO_REFRESH) {
      this.scrollView.updateStatus(BdPullRefreshScrollView.State.REFRESHING, this.scrollView.mFootLoadingView);
      if (this.scrollView.mPullUpListener != null) {
        this.scrollView.mPullUpListener.onRefresh();
      } 
    } else if (this.scrollView.mStatus == BdPullRefreshScrollView.State.PULL_TO_REFRESH) {
      this.scrollView.updateStatus(BdPullRefreshScrollView.State.RESET, this.scrollView.mFootLoadingView);
    } 
  }
}
