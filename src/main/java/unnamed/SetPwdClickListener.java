/*
 * When data.a.a().f() is true, runs PasswordUtil.checkPwd first and lets SetPwdCheckListener call
 * a(activity, 0, password) on success. Otherwise it calls a(activity, 0, "") at once with an empty
 * string.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.PasswordUtil;

public class SetPwdClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public SetPwdClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		if (com.baidu.android.pay.data.a.a().f()) {
			PasswordUtil.getPassWordInstance().checkPwd(activity, new SetPwdCheckListener(this));
		} else {
			PwdPayActivity.a(activity, 0, "");
		}
	}

}
