/*
 * Turns the pay activity's order results, posted as Messages, into UI: msg.what picks the outcome,
 * msg.obj may carry a String, and msg.arg2 is what gets logged. Most codes show dialog 3 with a
 * message set on the activity or call one of its error hooks. Every code except -57344 then
 * finishes by logging a failure event and closing dialog 1.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.baidu.android.pay.res.ResUtils;
import com.baidu.android.pay.ui.AbstractPayActivity;
import com.baidu.android.pay.ui.BaseHandler;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.PayStatisticsUtil;
import com.baidu.android.pay.util.StatServiceEvent;

public final class AbstractPayOrderHandler extends BaseHandler {
	final AbstractPayActivity activity;
	private AbstractPayOrderHandler(AbstractPayActivity activity) {
		super(activity);
		this.activity = activity;
	}

	// 供外部创建实例，第二个参数不使用
	public AbstractPayOrderHandler(AbstractPayActivity activity, AbstractPayOrderHandler unused) {
		this(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		// A null or non-String obj leaves the text empty, so -57345 then falls back to the stored
		// fail string.
		String resultStr = "";
		if (msg.obj instanceof String) {
			resultStr = (String) msg.obj;
		}
		// The SMS send state is ended for every message, before the code is examined.
		activity.endSmsSend();
		switch (msg.what) {
		case -57345:
			activity.mDialogMsg = TextUtils.isEmpty(resultStr) ? activity
					.getString(
									ResUtils.getStringId(activity,
											"ebpay_pay_fail")) : resultStr;
			GlobalUtil.safeShowDialog(activity, 3, "");
			break;
		case -57350:
			activity.passError(resultStr);
			break;
		case -57348:
			// Any text in obj is ignored here; the fixed resolve-error string is always shown.
			activity.mDialogMsg = activity.getString(ResUtils.getStringId(activity,
					"ebpay_resolve_error"));
			GlobalUtil.safeShowDialog(activity, 3, "");
			break;
		case -57352:
			activity.verifySmsError(resultStr);
			break;
		// Returns early: no failure event is logged and dialog 1 stays up while the result is
		// queried.
		case -57344:
			activity.queryPayResult(msg);
			return;
		default:
			super.handleMessage(msg);
			break;
		}
		// All other codes, including unknown ones, log a bind-pay failure with arg2 and then close
		// dialog 1.
		PayStatisticsUtil.onEvent(activity,
        StatServiceEvent.BIND_PAY_ACCEPT_FAIL,
				String.valueOf(msg.arg2));
		GlobalUtil.safeDismissDialog(activity, 1);
	}
}
