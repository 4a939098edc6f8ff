// Stands in for the game SDK's account login page (outside code, not rebuilt here): a page
// holding the LoginView form, whose action opens the register page and whose cancel goes back.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.platformsdk.controller.ViewController;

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

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        LoginView form = new LoginView(this);
        LoginView.setActionListener(form, new LoadingStateListener(this));
        return form.getView();
    }
}
