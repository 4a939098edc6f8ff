/*
 * On click, shows the loading status and calls VerifyCodeRequester.a with argument 2.
 * AddressResultCallback later hides that status and opens the returned URL or toasts an error.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

public final class AddressLoadClickListener implements View.OnClickListener {

    final LoginView view;

    public AddressLoadClickListener(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LoginView.e(view).loadStatusShow(null);
        VerifyCodeRequester.a(LoginView.e(view).getContext(),
                2,
                new AddressResultCallback(this));
    }

}
