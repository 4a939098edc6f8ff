/*
 * Callback for the checkPwd that SetPwdClickListener starts. Failure does nothing. Success calls
 * a(activity, 0, newPwd) with the password it receives.
 */
package unnamed;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.PasswordUtil.PwdListener;

class SetPwdCheckListener implements PwdListener {

	final SetPwdClickListener clickListener;
	
	SetPwdCheckListener(SetPwdClickListener clickListener) {
		this.clickListener = clickListener;
	}


	@Override
	public void onFail() {
	}

	@Override
	public void onSucceed(String newPwd) {
		PwdPayActivity.a(clickListener.activity, 0, newPwd);
	}

}
