/*
 * Sends a click straight to callBackClientCancel on PwdPayActivity, with nothing done before it.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;

public class PwdPayCancelClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public PwdPayCancelClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.callBackClientCancel();
	}

}
