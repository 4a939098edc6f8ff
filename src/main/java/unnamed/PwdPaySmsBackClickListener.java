/*
 * Makes a view on the SMS screen act like the system back key by calling onBackPressed on the
 * activity.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPaySmsActivity;

public class PwdPaySmsBackClickListener implements View.OnClickListener {

	final PwdPaySmsActivity activity;
	
	public PwdPaySmsBackClickListener(PwdPaySmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
