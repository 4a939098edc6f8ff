/*
 * Forwards a click to the static a(activity) on PwdPaySmsActivity, passing the activity given at
 * construction.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPaySmsActivity;

public class SmsSendClickListener implements View.OnClickListener {

	final PwdPaySmsActivity activity;
	
	public SmsSendClickListener(PwdPaySmsActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		PwdPaySmsActivity.a(activity);
	}

}
