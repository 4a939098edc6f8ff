/*
 * Click listener that moves a NavigationPage to a login screen. It calls NavigationPage.a, then
 * takes the page's bundle from NavigationPage.b. It builds the login controller chosen by
 * VerifyCodeRequester.c and records a statistics event. Last, it shows the new controller with
 * that bundle and does not add it to a stack.
 */
package unnamed;

import android.os.Bundle;

import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.QuickLoginController;
import com.baidu.bdgame.sdk.obf.NavigationPage;
import com.baidu.bdgame.sdk.obf.AccountLoginController;
import com.baidu.bdgame.sdk.obf.PhoneLoginController;
import com.baidu.platformsdk.controller.ViewController;

public final class ControllerSwitchClickListener implements android.view.View.OnClickListener {

    final NavigationPage fragment;

    public ControllerSwitchClickListener(NavigationPage controller) {
        this.fragment = controller;
    }

    @Override
    public void onClick(android.view.View view) {
        // NavigationPage.a runs before the bundle is read and before a controller is chosen.
        NavigationPage.a(this.fragment);
        Bundle bundle = NavigationPage.b(this.fragment);
        // A null bundle is replaced by an empty one, so the putInt calls below and the final show
        // call always receive a bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        ViewController controller = null;
        // The value of VerifyCodeRequester.c picks the controller: 1 gives PhoneLoginController, 2
        // gives QuickLoginController, and 0 or any other value gives AccountLoginController.
        switch (VerifyCodeRequester.c(this.fragment.getContext())) {
            case 0: {
                controller = new AccountLoginController(this.fragment.getViewControllerManager());
                break;
            }
            case 1: {
                // The index is forced to 0 only when NavigationPage.c holds. Otherwise any index already in
                // the bundle stays.
                if (NavigationPage.c(this.fragment)) {
                    bundle.putInt("bundle_key_index", 0);
                }
                controller = new PhoneLoginController(this.fragment.getViewControllerManager());
                break;
            }
            case 2: {
                if (NavigationPage.c(this.fragment)) {
                    bundle.putInt("bundle_key_index", 0);
                }
                controller = new QuickLoginController(this.fragment.getViewControllerManager());
                break;
            }
            default: {
                controller = new AccountLoginController(this.fragment.getViewControllerManager());
            }
        }

        // The event is sent after the controller is built but before it is shown, with
        // StatEvent.a(2) whichever controller was picked.
        StatisticsUtil.a(this.fragment.getActivity(), StatEvent.a(2));

        // showNextWithoutStackFromController receives the bundle, including any index set in the
        // cases above.
        this.fragment.showNextWithoutStackFromController(controller, bundle);

    }
}
