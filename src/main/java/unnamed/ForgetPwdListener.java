/*
 * Callback for fogetPasswd. Failure is ignored. Success hides the view from b(activity), if there
 * is one, and shows a toast with the text that d.a.i returns for the key ebpay_set_pwd_success.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.PasswordUtil.PwdListener;

class ForgetPwdListener implements PwdListener {

	final ForgetPwdClickListener clickListener;
	
	ForgetPwdListener(ForgetPwdClickListener clickListener) {
		this.clickListener = clickListener;
	}


	@Override
	public void onFail() {
	}

	@Override
	public void onSucceed(String result) {
		if (PwdPayActivity.b(clickListener.activity) != null) {
			PwdPayActivity.b(clickListener.activity).setVisibility(View.GONE);
		}
		clickListener.activity.showToast(com.baidu.android.pay.d.a.i(clickListener.activity,
				"ebpay_set_pwd_success"));
	}

}
