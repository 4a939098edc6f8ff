/*
 * Dismisses dialog 15, then branches on data.a.a().f(). If it is true, checkPwd runs and
 * SetPwdResultListener takes the next step. If it is false, the extras are built here and handed
 * to a(activity, bundle).
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.PasswordUtil;

public class SetPwdNextClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public SetPwdNextClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GlobalUtil.safeDismissDialog(activity, 15);
		if (com.baidu.android.pay.data.a.a().f()) {
			PasswordUtil.getPassWordInstance().checkPwd(activity,
					new SetPwdResultListener(this));
		} else {
			// Reuses the launching intent's extras when there are any. It adds bind_base_from 2
			// and k(activity) as has_binded_card, but no bind_pwd key, unlike the checked path.
			Bundle bundle = activity.getIntent().getExtras();
			if (bundle == null) {
				bundle = new Bundle();
			}
			bundle.putInt("bind_base_from", 2);
			bundle.putSerializable("has_binded_card",
					PwdPayActivity.k(activity));
			PwdPayActivity.a(activity, bundle);
		}
	}

}
