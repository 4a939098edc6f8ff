/*
 * Picks the login screen for the next page from the stored login type and shows it from the
 * navigation page without pushing onto the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.baidu.bdgame.sdk.obf.AccountLoginController;
import com.baidu.bdgame.sdk.obf.NavigationPage;
import com.baidu.bdgame.sdk.obf.PhoneLoginController;
import com.baidu.bdgame.sdk.obf.QuickLoginController;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.platformsdk.controller.ViewController;

public final class NextPageClickListener implements View.OnClickListener {
    final NavigationPage owner;

    public NextPageClickListener(NavigationPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewController controller = null;
        // The bundle stays null except for quick login, so the other controllers get no arguments.
        Bundle bundle = null;
        // Type 1 opens phone login, type 2 opens quick login with index 0 in its bundle, and any
        // other value falls back to account login.
        switch (VerifyCodeRequester.getLoginType(owner.getContext())) {
            case 1:
                controller = new PhoneLoginController(owner.getViewControllerManager());
                break;
            case 2:
                controller = new QuickLoginController(owner.getViewControllerManager());
                bundle = new Bundle();
                bundle.putInt("bundle_key_index", 0);
                break;
            default:
                controller = new AccountLoginController(owner.getViewControllerManager());
                break;
        }
        owner.showNextWithoutStackFromController(controller, bundle);
    }
}
