/*
 * Handles the replies to a password payment request on PwdPayActivity. Dialog 1 is dismissed
 * before anything else. Then msg.what picks the branch. The other listed codes show the reply text
 * and reset, show or hide the password views. -57344 opens PwdPaySmsActivity with the selected
 * entry and the entered password added to the launch extras.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.ui.PwdPaySmsActivity;
import com.baidu.android.pay.util.GlobalUtil;

@SuppressLint("HandlerLeak")
public class PwdPayResultHandler extends com.baidu.android.pay.ui.BaseHandler {

	final PwdPayActivity activity;
	
	public PwdPayResultHandler(PwdPayActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		GlobalUtil.safeDismissDialog(activity, 1);
		String dialogMsg = "";
		if (msg.obj instanceof String) {
			dialogMsg = (String) msg.obj;
		}
		switch (msg.what) {
		// Unlike the query handler, this branch shows the text before a(0) and the title change.
		case -57362:
			PwdPayActivity.a(activity, dialogMsg);
			com.baidu.android.pay.data.a.a().a(0);
			activity.setTitleText("ebpay_input_mobile_pwd");
			PwdPayActivity.d(activity).setEnabled(false);
			PwdPayActivity.a(activity).setVisibility(View.VISIBLE);
			PwdPayActivity.e(activity).setVisibility(View.GONE);
			break;
		case -57352:
			activity.verifySmsError(dialogMsg);
			break;
		case -57350:
			PwdPayActivity.a(activity, dialogMsg);
			PwdPayActivity.b(activity).setVisibility(View.VISIBLE);
			PwdPayActivity.c(activity).setVisibility(View.VISIBLE);
			break;
		case -57344:
			// getExtras returns null when the launching intent had no extras, so a new Bundle is
			// used then. Otherwise the existing extras are extended and passed on with the two
			// added keys.
			Bundle bundle = activity.getIntent().getExtras();
			if (bundle == null) {
				bundle = new Bundle();
			}
			// The entry is f(activity)[g(activity)], the same index the binding-card listeners
			// read. The password comes from getPwd on the view a(activity) returns.
			bundle.putSerializable("extra_bond_card", PwdPayActivity
					.f(activity)[PwdPayActivity.g(activity)]);
			bundle.putSerializable("extra_pay_pass",
					PwdPayActivity.a(activity).getPwd());
			activity.startActivityForResultWithExtras(bundle,
					PwdPaySmsActivity.class, 0);
			break;
		case 100015:
			PwdPayActivity.a(activity).resetPwd();
			activity.showKeyboard(activity.getCurrentFocus());
			PwdPayActivity.a(activity, dialogMsg);
			PwdPayActivity.b(activity).setVisibility(View.VISIBLE);
			PwdPayActivity.c(activity).setVisibility(View.VISIBLE);
			break;
		case 100018:
			PwdPayActivity.a(activity).resetPwd();
			// An empty or null reply text falls back to ebpay_pass_locked_tip. The result is
			// stored in mDialogMsg and shown.
			if (TextUtils.isEmpty(dialogMsg)) {
				activity.mDialogMsg = com.baidu.android.pay.d.a.i(activity,
						"ebpay_pass_locked_tip");
			} else {
				activity.mDialogMsg = dialogMsg;
			}
			PwdPayActivity.a(activity, activity.mDialogMsg);
			PwdPayActivity.b(activity).setVisibility(View.VISIBLE);
			PwdPayActivity.c(activity).setVisibility(View.VISIBLE);
			break;
		default:
			super.handleMessage(msg);
			break;
		}
	}

}
