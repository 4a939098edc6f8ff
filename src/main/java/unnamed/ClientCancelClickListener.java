/*
 * Sends a click straight to the activity's callBackClientCancel, with no dialog dismissal or other
 * state change first.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;

public class ClientCancelClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public ClientCancelClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.callBackClientCancel();
	}

}
