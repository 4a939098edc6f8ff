// Stands in for the game SDK's account login page (outside code, not rebuilt here): a page
// holding the LoginView form, whose action opens the register page and whose cancel goes back; its
// close button leaves the screen and its other-ways button opens the tabbed login page.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.ControllerClickListener;
import unnamed.ControllerFinishClickListener;
import unnamed.LoadingStateListener;

public class AccountLoginController extends ViewController {
    public AccountLoginController(ViewControllerManager manager) {
        super(manager);
    }

    /** Cancel on the form: back to the page before, or the screen is left. */
    public static void a(AccountLoginController c) {
        if (!c.showPrevious(null)) {
            c.finishActivityFromController();
        }
    }

    /** The form's action: on to the register page. */
    public static void b(AccountLoginController c) {
        c.showNextFromController(new RegisterPage(c.getViewControllerManager()), null);
    }

    /** Other ways to log in: the tabbed login page, at its first tab. */
    public static void c(AccountLoginController c) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_index", 0);
        c.showNextWithoutStackFromController(new QuickLoginController(c.getViewControllerManager()), bundle);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        LoginView form = new LoginView(this);
        LoginView.setActionListener(form, new LoadingStateListener(this));
        View other = form.getView().findViewById(ResourceUtil.getId(activity, "bdp_login_other"));
        View close = form.getView().findViewById(ResourceUtil.getId(activity, "bdp_login_finish"));
        other.setVisibility(View.VISIBLE);
        close.setVisibility(View.VISIBLE);
        other.setOnClickListener(new ControllerClickListener(this));
        close.setOnClickListener(new ControllerFinishClickListener(this));
        return form.getView();
    }
}
