/*
 * Callback for the checkPwd that SetPwdNextClickListener starts. On success it takes the launching
 * intent's extras, or a new Bundle when there are none. It adds bind_base_from 2, the password as
 * bind_pwd and k(activity) as has_binded_card, then passes the bundle to a(activity, bundle).
 * Failure does nothing.
 */
package unnamed;

import android.os.Bundle;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.PasswordUtil.PwdListener;

class SetPwdResultListener implements PwdListener {

	final SetPwdNextClickListener clickListener;
	
	SetPwdResultListener(SetPwdNextClickListener clickListener) {
		this.clickListener = clickListener;
	}


	@Override
	public void onFail() {
	}

	@Override
	public void onSucceed(String password) {
		Bundle bundle = clickListener.activity.getIntent().getExtras();
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putInt("bind_base_from", 2);
		bundle.putString("bind_pwd", password);
		bundle.putSerializable("has_binded_card",
				PwdPayActivity.k(clickListener.activity));
		PwdPayActivity.a(clickListener.activity, bundle);
	}

}
