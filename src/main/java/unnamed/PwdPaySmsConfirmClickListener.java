/*
 * Starts payment from the SMS screen only when isFormValid returns true; otherwise the click has
 * no effect in this listener.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPaySmsActivity;

public class PwdPaySmsConfirmClickListener implements View.OnClickListener {

	final PwdPaySmsActivity activity;
	
	public PwdPaySmsConfirmClickListener(PwdPaySmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.isFormValid()) {
			activity.doPay();
		}
	}

}
