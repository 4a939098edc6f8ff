/*
 * Tracks whether the BdSwitchView is mid-animation. mIsChangingState is set true when the
 * animation starts and false when it ends, and repeats change nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.baidu.adp.widget.BdSwitchView.BdSwitchView;

public final class SwitchViewAnimationListener implements Animation.AnimationListener {
  private BdSwitchView switchView;
  
  public SwitchViewAnimationListener(BdSwitchView switchView) {
    this.switchView = switchView;
  }
  
  @Override
  public final void onAnimationEnd(Animation animation) {
    this.switchView.mIsChangingState = false;
  }
  
  @Override
  public final void onAnimationRepeat(Animation animation) {}
  
  @Override
  public final void onAnimationStart(Animation animation) {
    this.switchView.mIsChangingState = true;
  }
}
