/*
 * Lookup tables from BdPullRefreshScrollView constants to small case numbers, indexed by each
 * constant's ordinal(). The six State values map to 1 through 6 and the three Mode values to 1
 * through 3. Any constant not listed keeps 0.
 */
package unnamed;

import com.baidu.adp.widget.ScrollView.BdPullRefreshScrollView;

public final class PullRefreshSwitchMaps {
  /**
   * Sized by values().length so every State ordinal has a slot.
   */
  public static final int[] stateOrdinal = new int[BdPullRefreshScrollView.State.values().length];
  
  public static final int[] modeOrdinal;
  
  static {
    // Each entry sits in its own try block, so a constant missing at run time leaves its slot at 0
    // and does not stop the other entries.
    try {
      stateOrdinal[BdPullRefreshScrollView.State.PULL_TO_REFRESH.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      stateOrdinal[BdPullRefreshScrollView.State.RELEASE_TO_REFRESH.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      stateOrdinal[BdPullRefreshScrollView.State.REFRESHING.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      stateOrdinal[BdPullRefreshScrollView.State.RESET.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      stateOrdinal[BdPullRefreshScrollView.State.MANUAL_REFRESHING.ordinal()] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      stateOrdinal[BdPullRefreshScrollView.State.OVERSCROLLING.ordinal()] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {}
    // The Mode table is created inside the static block, after all State entries have been filled.
    modeOrdinal = new int[BdPullRefreshScrollView.Mode.values().length];
    try {
      modeOrdinal[BdPullRefreshScrollView.Mode.PULL_FROM_START.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      modeOrdinal[BdPullRefreshScrollView.Mode.PULL_FROM_END.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      modeOrdinal[BdPullRefreshScrollView.Mode.BOTH.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
  }
}
