/*
 * Click listener for the login view. It calls loadStatusShow on the object LoginView.e returns and
 * passes StatisticsUtil.a that object's activity with StatEvent.a(9). It then calls
 * VerifyCodeRequester.a with that object's context, 0 and a new AddressCallback wrapping this
 * listener.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;

public final class FindPasswordLinkClickListener implements View.OnClickListener {

    final LoginView view;

    public FindPasswordLinkClickListener(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Unlike AddressLoadClickListener, this passes 0 to VerifyCodeRequester.a and reports to AddressCallback.
        LoginView.e(view).loadStatusShow(null);
        StatisticsUtil.a(LoginView.e(view).getActivity(),
                StatEvent.a(9));
        VerifyCodeRequester.a(LoginView.e(view).getContext(), 0,
                new AddressCallback(this));
    }
}
