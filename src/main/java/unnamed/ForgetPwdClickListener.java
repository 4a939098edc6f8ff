/*
 * On click, starts PasswordUtil's fogetPasswd with null for the two middle arguments. It passes a
 * ForgetPwdListener that holds this listener, so the callback can reach the activity.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.PasswordUtil;

public class ForgetPwdClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public ForgetPwdClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PasswordUtil.getPassWordInstance().fogetPasswd(activity, null, null,
				new ForgetPwdListener(this));
	}

}
