// Stands in for the game SDK's quick login page (outside code, not rebuilt here): the tabbed
// login page with Baidu and 91 tabs (the project's LoginTabPagerAdapter) and its close button
// (QuickLoginCloseClickListener), opened at the tab of bundle_key_index.
package com.baidu.bdgame.sdk.obf;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import unnamed.LoginTabPagerAdapter;
import unnamed.QuickLoginCloseClickListener;

public class QuickLoginController extends LoginPage {
    public QuickLoginController(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    protected PagerAdapter adapter() {
        return new LoginTabPagerAdapter(this);
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new QuickLoginCloseClickListener(this);
    }

    public static LoginView a(QuickLoginController c) {
        return getBaiduLoginPanel(c);
    }

    public static LoginView b(QuickLoginController c) {
        return getDkLoginPanel(c);
    }

    public static ViewGroup c(QuickLoginController c) {
        return getPager(c);
    }
}
