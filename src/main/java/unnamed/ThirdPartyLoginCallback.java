/*
 * On a successful m result, hides the loading status, registers a LoginActivityResultListener on
 * the host LoginActivity, then launches ThirdPartyLoginActivity with code 999 and the as value
 * from data.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.as;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.m;
import com.baidu.platformsdk.LoginActivity;
import com.baidu.platformsdk.ThirdPartyLoginActivity;

public final class ThirdPartyLoginCallback implements m {

	final LoginView view;

	public ThirdPartyLoginCallback(LoginView view) {
		super();
		this.view = view;
	}

	public void handleLoginResult(int resultCode, String resultDesc, as loginType) {
		LoginView.e(view).loadStatusHide();
		if (resultCode == 0) {
			// The host activity must be a LoginActivity for this cast. The listener is registered
			// before the launch so it is in place when the result returns.
			LoginActivity activity = (LoginActivity) LoginView.e(view).getActivity();
			activity.a(new LoginActivityResultListener(this));
			// 999 is the request code checked by LoginActivityResultListener
			ThirdPartyLoginActivity.a(LoginView.e(view).getActivity(),
					999, loginType);
		} else {
			// Failure only toasts resultDesc; no listener is registered.
			ToastUtil.a(LoginView.e(view).getContext(), resultDesc);
		}
	}

	@Override
	public void a(int resultCode, String resultDesc, Object data) {
		handleLoginResult(resultCode, resultDesc, (as) data);
	}

}
