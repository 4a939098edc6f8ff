/*
 * Handles messages for the SMS step of a pay activity. A failed send ends sending and shows a
 * toast. A successful verify copies the SMS flag and SMS pattern from the response into the
 * activity's bind info. Code 1024 drives a countdown that reposts itself every second through the
 * activity's count handler until it reaches zero. Any other code ends sending and is passed on to
 * BaseHandler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.android.pay.model.CheckCardInfoResponse;
import com.baidu.android.pay.res.ResUtils;
import com.baidu.android.pay.ui.AbstractPayActivity;
import com.baidu.android.pay.ui.BaseHandler;
import com.baidu.android.pay.util.LogUtil;
import com.baidu.android.pay.util.PayStatisticsUtil;
import com.baidu.android.pay.util.StatServiceEvent;

@SuppressLint("HandlerLeak")
public final class AbstractPaySmsHandler extends BaseHandler {
	final AbstractPayActivity activity;
	private AbstractPaySmsHandler(AbstractPayActivity act) {
		super(act);
		activity = act;
	}

	// 供外部创建实例，第二个参数不使用
	public AbstractPaySmsHandler(AbstractPayActivity act, AbstractPaySmsHandler unused) {
		this(act);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -57351:
			activity.endSmsSend();
			PayStatisticsUtil.onEvent(activity,
					StatServiceEvent.VERFY_SMS_FAIL, "");
			String tip = "";
			// The generic send-fail string replaces the text when obj is empty or arg2 is below
			// -1; for example, arg2 = -2 shows the generic text even when obj holds a message.
			if (TextUtils.isEmpty((String) msg.obj)
					|| msg.arg2 < -1) {
				tip = activity.getString(ResUtils.getStringId(activity,
						"ebpay_send_fail"));
			} else {
				tip = (String) msg.obj;
			}
			activity.showToast(tip);
			break;
		case -57344:
			CheckCardInfoResponse ccr = (CheckCardInfoResponse) msg.getData()
					.getSerializable("extra_pay_result");
			// When the response or its content is missing, bind info is left as it was, but the
			// success event below is still logged.
			if (ccr != null && ccr.content != null) {
				LogUtil.logd("ccr.content.send_sms_by_bfb="
						+ ccr.content.send_sms_by_bfb);
				activity.mBindInfo.setmNeedSms(ccr.content.send_sms_by_bfb);
				activity.mBindInfo.setRegEx(ccr.content.sms_pattern);
			}
			PayStatisticsUtil.onEvent(activity,
					StatServiceEvent.VERIFY_SMS_SUCCESS, "");
			break;
		case 1024:// 倒计时
			AbstractPayActivity.setNewTimeCounter(activity, AbstractPayActivity.getNewTimeCounter(activity) - 1);
			// With the counter at 3 it becomes 2, the label shows 2 and another tick is queued one
			// second later; the tick that brings it to 0 takes the else branch.
			if (AbstractPayActivity.getNewTimeCounter(activity) > 0) {
				activity.changeSmsText(activity.getResources().getString(
						ResUtils.getStringId(activity, "ebpay_resend_lable"),
						AbstractPayActivity.getNewTimeCounter(activity)));
				// 1秒调用一次。
				AbstractPayActivity.getCountHandler(activity).sendEmptyMessageDelayed(
						1024, 1000);
			} else {
				// Pins the counter at 0, restores the get-code label and removes queued ticks, so
				// no later tick keeps counting below zero.
				AbstractPayActivity.setNewTimeCounter(activity, 0);
				activity.changeSmsText(ResUtils.getString(activity, "ebpay_get_sms_code"));
				AbstractPayActivity.getCountHandler(activity).removeMessages(1024,
						null);
				activity.sendSmsEnd(false, true);
			}
			break;
		default:
			activity.endSmsSend();
			super.handleMessage(msg);
			break;
		}
	}
}
