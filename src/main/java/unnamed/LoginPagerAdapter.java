/*
 * Pager adapter for a LoginPage with two tabs. Position 0 shows one login panel and every other
 * position shows the other. The panel views are reused across pages rather than rebuilt.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.baidu.bdgame.sdk.obf.LoginPage;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

public class LoginPagerAdapter extends BasePagerAdapter {
  final LoginPage host;

  private String[] titles;

  public LoginPagerAdapter(final LoginPage from) {
    // Fixed at two entries, so getCount reports two pages and getPageTitle accepts only positions
    // 0 and 1.
    titles = new String[2];
    host = from;
    titles[0] =
        host.getContext().getString(
            ResourceUtil.getStringId(host.getContext(), "bdp_account_login_title_baidu")
        );
    titles[1] =
        host.getContext().getString(
            ResourceUtil.getStringId(host.getContext(), "bdp_account_login_title_dk")
        );
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public boolean isViewFromObject(final View arg0, final Object arg1) {
    // Each page's key object is its view, as returned by instantiateItem.
    return arg0 == arg1;
  }

  /**
   * Views stay in place here; instantiateItem detaches and re-adds them when their page is needed
   * again.
   */
  @Override
  public void destroyItem(final ViewGroup container, final int position, final Object object) {
  }

  @Override
  public CharSequence getPageTitle(final int position) {
    return titles[position];
  }

  @Override
  public Object instantiateItem(final ViewGroup container, final int position) {
    View view;
    if (position == 0) {
      view = LoginPage.getBaiduLoginPanel(host).getView();
    } else {
      view = LoginPage.getDkLoginPanel(host).getView();
    }
    // A reused panel may still be attached, and addView throws when a child already has a parent,
    // so the view is removed from the pager first.
    if (view.getParent() != null) {
      LoginPage.getPager(host).removeView(view);
    }
    container.addView(view);
    return view;
  }
}
