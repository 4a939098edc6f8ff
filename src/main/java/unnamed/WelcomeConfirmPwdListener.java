/*
 * Password confirm result for the welcome screen: success passes the password to okVerify, and
 * failure reports a cancel to the calling client.
 */
package unnamed;

import com.baidu.android.pay.ui.WelcomeActivity;
import com.baidu.android.pay.util.PasswordUtil;

public class WelcomeConfirmPwdListener implements PasswordUtil.PwdListener {
	final WelcomeActivity activity;
	public WelcomeConfirmPwdListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSucceed(final String pwd) {
		WelcomeActivity.okVerify(activity, pwd);
	}

	@Override
	public void onFail() {
		activity.callBackClientCancel();
	}
}
