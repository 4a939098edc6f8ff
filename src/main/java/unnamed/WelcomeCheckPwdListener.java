/*
 * Password check result for the welcome pay button, reached through the outer listener's activity:
 * a correct password continues payment with it, and a failure reports a cancel to the client.
 */
package unnamed;

import com.baidu.android.pay.ui.WelcomeActivity;
import com.baidu.android.pay.util.PasswordUtil;

class WelcomeCheckPwdListener implements PasswordUtil.PwdListener {
	final WelcomePayClickListener outer;
	WelcomeCheckPwdListener(WelcomePayClickListener outer) {
		this.outer = outer;
	}
	@Override
	public void onSucceed(String pwd) {
		WelcomeActivity.okNext(outer.activity, pwd);

	}

	@Override
	public void onFail() {
		outer.activity.callBackClientCancel();
	}
}
