/*
 * Runs the resend countdown for the view from b(activity) on the SMS screen. Each tick disables
 * that view and fills the ebpay_resend format with the whole seconds left. When the countdown
 * finishes, the view becomes clickable and enabled again and shows the ebpay_get_sms_code text.
 */
package unnamed;

import android.os.CountDownTimer;

import com.baidu.android.pay.ui.PwdPaySmsActivity;

public class SmsCountDownTimer extends CountDownTimer {

	final PwdPaySmsActivity activity;
	
	public SmsCountDownTimer(PwdPaySmsActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		PwdPaySmsActivity.b(activity).setText(
				com.baidu.android.pay.d.a.i(activity, "ebpay_get_sms_code"));
		PwdPaySmsActivity.b(activity).setClickable(true);
		PwdPaySmsActivity.b(activity).setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		PwdPaySmsActivity.b(activity).setEnabled(false);
		// Integer division drops the fraction, so 59,500 ms left shows 59.
		PwdPaySmsActivity.b(activity).setText(
				String.format(
						com.baidu.android.pay.d.a.i(activity,
								"ebpay_resend"),
						(int) (millisUntilFinished / 1000)));
	}

}
