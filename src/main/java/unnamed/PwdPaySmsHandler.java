/*
 * Handles pay results for the password-and-SMS pay screen. Every message first dismisses dialog 1,
 * and obj is used as the text only when it is a String. Code -57362 closes the activity with
 * RESULT_OK. The failure codes show the text as a toast. Code -57344 hands the message to the
 * activity's pay-result query.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.android.pay.res.ResUtils;
import com.baidu.android.pay.ui.BaseHandler;
import com.baidu.android.pay.ui.PwdPaySmsActivity;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.PayStatisticsUtil;
import com.baidu.android.pay.util.StatServiceEvent;

@SuppressLint("HandlerLeak")
public final class PwdPaySmsHandler extends BaseHandler {
	final PwdPaySmsActivity activity;

	private PwdPaySmsHandler(PwdPaySmsActivity act) {
		super(act);
		activity = act;
	}

	// 供外部创建实例，第二个参数不使用
	public PwdPaySmsHandler(PwdPaySmsActivity act, PwdPaySmsHandler unused) {
		this(act);
	}

	@Override
	public void handleMessage(Message msg) {
		GlobalUtil.safeDismissDialog(activity, 1);
		String resultStr = "";
		if (msg.obj instanceof String) {
			resultStr = (String) msg.obj;
		}

		switch (msg.what) {
		case -57362:
			activity.setResult(Activity.RESULT_OK, new Intent());
			activity.finish();
			break;
		case -57345:
			// An empty text is replaced by the generic pay-fail string; codes -57352 and -57350
			// below toast the text as it is, even when it is empty.
			resultStr = TextUtils.isEmpty(resultStr) ? activity.getString(
									ResUtils.getStringId(activity, "ebpay_pay_fail"))
					: resultStr;
			activity.mDialogMsg = resultStr;
			activity.toast(activity.mDialogMsg);
			break;
		case -57352:// 失败
		case -57350:
			activity.mDialogMsg = resultStr;
			activity.toast(activity.mDialogMsg);
			break;
		case -57344:
			activity.queryPayResult(msg);
			return;
		default:
			super.handleMessage(msg);
			break;
		}
		// Every case except -57344, which returns early, reaches this event, with arg2 as the
		// event value.
		PayStatisticsUtil.onEvent(activity,
				StatServiceEvent.ONE_KEY_PAY_ACCEPT_FAIL,
				String.valueOf(msg.arg2));

	}
}
