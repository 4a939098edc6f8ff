/*
 * Dialog cancel listener for the welcome screen: cancelling the dialog reports a cancel to the
 * calling client.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.android.pay.ui.WelcomeActivity;

public class WelcomeCancelListener implements DialogInterface.OnCancelListener {
	final WelcomeActivity activity;
	public WelcomeCancelListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.callBackClientCancel();
	}
}
