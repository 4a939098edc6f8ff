/*
 * Group pay button handler: it turns on balance pay in the activity, marks the pay info as group
 * pay, copies the flag into the shared config, then reselects the pay type.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.data.ConfigManager;
import com.baidu.android.pay.ui.WelcomeActivity;

public class WelcomeGroupPayClickListener implements View.OnClickListener {
	final WelcomeActivity activity;
	public WelcomeGroupPayClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.mEnabledBalancePay = true;
		activity.mPayinfo.setGroupPay();
                ConfigManager.getInstance().setEnabledBalancePay(activity.mEnabledBalancePay);
		activity.selectPayType();
	}
}
