// Stands in for the game SDK's account login page (outside code, not rebuilt here): a page
// holding the LoginView form.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.platformsdk.controller.ViewController;

public class AccountLoginController extends ViewController {
    public AccountLoginController(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        return new LoginView(this).getView();
    }
}
