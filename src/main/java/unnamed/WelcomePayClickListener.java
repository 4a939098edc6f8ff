/*
 * Pay button handler on the welcome screen: when the config requires a password it runs the
 * password check with WelcomeCheckPwdListener, otherwise it continues payment with an empty
 * password.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.data.ConfigManager;
import com.baidu.android.pay.ui.WelcomeActivity;
import com.baidu.android.pay.util.PasswordUtil;

public class WelcomePayClickListener implements View.OnClickListener {
	final WelcomeActivity activity;
	public WelcomePayClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (ConfigManager.getInstance().isNeedPwd()) {
			PasswordUtil.getPassWordInstance().checkPwd(activity,
					new WelcomeCheckPwdListener(this));
		} else {
			WelcomeActivity.okNext(activity, "");
		}
	}
}
