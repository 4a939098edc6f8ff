/*
 * Handles the replies to a pay query on PwdPayActivity. When msg.obj is a String it becomes the
 * text that several branches show through a(activity, text). msg.what decides how the password
 * views are reset, shown or hidden. A -57344 reply goes to queryPayResult and returns at once.
 * Every other message, including those passed to the base handler, logs ONE_KEY_PAY_ACCEPT_FAIL
 * with msg.arg2 and then dismisses dialog 1.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.PayStatisticsUtil;
import com.baidu.android.pay.util.StatServiceEvent;

@SuppressLint("HandlerLeak")
public final class PwdPayQueryHandler extends com.baidu.android.pay.ui.BaseHandler {

	final PwdPayActivity activity;

	private PwdPayQueryHandler(PwdPayActivity activity) {
		super(activity);
		this.activity = activity;
	}

	/**
	 * The handler argument is ignored; this constructor only exposes the private one.
	 */
	public PwdPayQueryHandler(PwdPayActivity activity, PwdPayQueryHandler handler) {
		this(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		String errorMsg = "";
		if (msg.obj instanceof String) {
			errorMsg = (String) msg.obj;
		}
		switch (msg.what) {
		case -57362:
			com.baidu.android.pay.data.a.a().a(0);
			activity.setTitleText("ebpay_input_mobile_pwd");
			PwdPayActivity.a(activity, errorMsg);
			PwdPayActivity.d(activity).setEnabled(false);
			PwdPayActivity.a(activity).setVisibility(View.VISIBLE);
			PwdPayActivity.e(activity).setVisibility(View.GONE);
			break;
		case -57352:
			activity.verifySmsError(errorMsg);
			break;
		case -57350:
			PwdPayActivity.a(activity, errorMsg);
			PwdPayActivity.b(activity).setVisibility(View.VISIBLE);
			PwdPayActivity.c(activity).setVisibility(View.VISIBLE);
			break;
		case 100015:
			PwdPayActivity.a(activity).resetPwd();
			activity.showKeyboard(activity.getCurrentFocus());
			PwdPayActivity.a(activity, errorMsg);
			PwdPayActivity.b(activity).setVisibility(View.VISIBLE);
			PwdPayActivity.c(activity).setVisibility(View.VISIBLE);
			break;
		case 100018:
			PwdPayActivity.a(activity).resetPwd();
			// Falls back to the ebpay_pass_locked_tip text when the reply carries none. The chosen
			// text is also kept in the activity's mDialogMsg before it is shown.
			if (TextUtils.isEmpty(errorMsg)) {
				activity.mDialogMsg = com.baidu.android.pay.d.a.i(activity,
						"ebpay_pass_locked_tip");
			} else {
				activity.mDialogMsg = errorMsg;
			}
			PwdPayActivity.a(activity, activity.mDialogMsg);
			PwdPayActivity.b(activity).setVisibility(View.VISIBLE);
			PwdPayActivity.c(activity).setVisibility(View.VISIBLE);
			break;
		case -57344:
			activity.queryPayResult(msg);
			// Returning here skips the failure event and the dismissal of dialog 1 below.
			return;
		default:
			super.handleMessage(msg);
			break;
		}
		// Every branch except -57344 reaches this point, so the base handler's default case is
		// also counted as a failure, with msg.arg2 as the event value.
		PayStatisticsUtil.onEvent(activity,
				StatServiceEvent.ONE_KEY_PAY_ACCEPT_FAIL, String.valueOf(msg.arg2));
		GlobalUtil.safeDismissDialog(activity, 1);
	}

}
