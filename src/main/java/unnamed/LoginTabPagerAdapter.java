/*
 * Pager adapter for the two login tabs of a QuickLoginController, with titles taken from two
 * string resources. The controller supplies each page view, and the view is moved into the pager's
 * container when the page is instantiated. destroyItem does nothing, so views are not released
 * here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.bdgame.sdk.obf.QuickLoginController;

public class LoginTabPagerAdapter extends BasePagerAdapter {

    final QuickLoginController loginView;
    private String[] titles = new String[2];

    public LoginTabPagerAdapter(QuickLoginController loginView) {
        this.loginView = loginView;
        titles[0] = loginView.getContext().getString(com.baidu.bdgame.sdk.obf.jq.b(loginView.getContext(),
                "bdp_account_login_title_baidu"));
        titles[1] = loginView.getContext().getString(com.baidu.bdgame.sdk.obf.jq.b(loginView.getContext(),
                "bdp_account_login_title_91"));

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException.
        return this.titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = null;

        if (position == 0) {
            view = QuickLoginController.a(this.loginView).a();
        } else {
            view = QuickLoginController.b(this.loginView).a();
        }

        // A view that still has a parent must be detached first, because addView rejects a child
        // that already has one.
        if (view.getParent() != null) {
            QuickLoginController.c(this.loginView).removeView(view);
        }

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
