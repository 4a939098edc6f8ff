// Stands in for the game SDK's tabbed login page (outside code, not rebuilt here): a pager with a
// Baidu login panel (the passport) and a dk login panel (the account server), and a close button.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.LoginPagerAdapter;
import unnamed.PageCloseListener;

public class LoginPage extends ViewController {
    private LoginView baidu;
    private LoginView dk;
    private ViewPager pager;

    public LoginPage(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        View view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_login_tabs"), null);
        baidu = new LoginView(this);
        dk = new LoginView(this, true);
        pager = (ViewPager) view.findViewById(ResourceUtil.getId(activity, "bdp_login_pager"));
        pager.setAdapter(adapter());
        pager.setCurrentItem(bundle == null ? 0 : bundle.getInt("bundle_key_index"));
        view.findViewById(ResourceUtil.getId(activity, "bdp_login_close")).setOnClickListener(closeListener());
        return view;
    }

    protected android.support.v4.view.PagerAdapter adapter() {
        return new LoginPagerAdapter(this);
    }

    protected View.OnClickListener closeListener() {
        return new PageCloseListener(this);
    }

    public static LoginView getBaiduLoginPanel(LoginPage p) {
        return p.baidu;
    }

    public static LoginView getDkLoginPanel(LoginPage p) {
        return p.dk;
    }

    public static ViewGroup getPager(LoginPage p) {
        return p.pager;
    }
}
