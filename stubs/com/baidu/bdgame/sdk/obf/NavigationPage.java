// Stands in for the game SDK's login start page (outside code, not rebuilt here): a back button and
// a button on to the login page of the type last used. With an account saved on the device it
// signs that account in again after a moment (the button then switches account); without one it asks
// the single sign-on app (LoginFlow) for its signed-in user.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.AutoLoginCallback;
import unnamed.AutoLoginResultCallback;
import unnamed.NavigationBackClickListener;
import unnamed.ControllerSwitchClickListener;
import unnamed.DefaultLoginFlowFactory;
import unnamed.LoadCurrentAccountCallable;
import unnamed.NextPageClickListener;

public class NavigationPage extends ViewController {
    static final long AUTO_LOGIN_DELAY = 1500;
    private Bundle bundle;
    private TextView label;
    private TextView next;
    private AutoLoginTask task;

    public NavigationPage(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        this.bundle = bundle;
        View view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_navigation"), null);
        view.findViewById(ResourceUtil.getId(activity, "bdp_navigation_back")).setOnClickListener(new NavigationBackClickListener(this));
        next = (TextView) view.findViewById(ResourceUtil.getId(activity, "bdp_navigation_next"));
        label = (TextView) view.findViewById(ResourceUtil.getId(activity, "bdp_navigation_label"));
        e(this);
        // Shown again (back from a page pushed over it), the page signs nobody in.
        Account account = bundle == null ? new LoadCurrentAccountCallable(activity).call() : null;
        if (account != null) {
            label.setText(ResourceUtil.getStringId(activity, "bdp_account_autologin_now_logining"));
            a(this, VerifyCodeRequester.autoLogin(activity, account.getName(), account.getSession().getToken(),
                    new AutoLoginResultCallback(this)));
        } else if (bundle == null) {
            new DefaultLoginFlowFactory().create(activity).start(new AutoLoginCallback(this));
        }
        return view;
    }

    /** Cancels the auto-login under way. */
    public static void a(NavigationPage p) {
        if (p.task != null) {
            p.task.cancel();
        }
    }

    /** An auto-login is under way: it starts after a moment, while the button switches account. */
    public static void a(NavigationPage p, final AutoLoginTask task) {
        p.task = task;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                task.start();
            }
        }, AUTO_LOGIN_DELAY);
        p.next.setText(ResourceUtil.getStringId(p.getContext(), "bdp_account_switch"));
        p.next.setOnClickListener(new ControllerSwitchClickListener(p));
    }

    public static Bundle b(NavigationPage p) {
        return p.bundle;
    }

    /** The page was opened without a bundle: the page switched to starts at its first tab. */
    public static boolean c(NavigationPage p) {
        return p.bundle == null;
    }

    public static TextView d(NavigationPage p) {
        return p.label;
    }

    /** No auto-login (any more): the plain start page. */
    public static void e(NavigationPage p) {
        p.task = null;
        p.label.setText("");
        p.next.setText(ResourceUtil.getStringId(p.getContext(), "bdp_account_login"));
        p.next.setOnClickListener(new NextPageClickListener(p));
    }
}
