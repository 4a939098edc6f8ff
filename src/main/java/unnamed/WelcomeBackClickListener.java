/*
 * Back click handler on the welcome screen that reports a cancel to the calling client.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.WelcomeActivity;

public class WelcomeBackClickListener implements View.OnClickListener {
	final WelcomeActivity activity;
	public WelcomeBackClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.callBackClientCancel();
	}
}
