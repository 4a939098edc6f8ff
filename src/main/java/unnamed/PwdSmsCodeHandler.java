/*
 * Handles the result of a request for an SMS code on the password pay screen. On -57344 it hides
 * the tip view, sets a sent message containing the masked mobile number, and stores the channel
 * number and SMS pattern from the response. On any other code it shows an error tip, cancels the
 * countdown timer if there is one, and makes the get-code button usable again with its original
 * label.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.baidu.android.pay.model.CheckCardInfoResponse;
import com.baidu.android.pay.res.ResUtils;
import com.baidu.android.pay.ui.PwdPaySmsActivity;
import com.baidu.android.pay.util.LogUtil;

import java.io.Serializable;

// 处理获取短信验证码的结果
public class PwdSmsCodeHandler extends Handler {
	final PwdPaySmsActivity activity;
	public PwdSmsCodeHandler(PwdPaySmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == -57344) {
			PwdPaySmsActivity.getSmsTextView(activity).setVisibility(View.GONE);
			// Characters 3 to 6 are masked, so "12345678901" becomes "123****8901". A null mobile,
			// or one of 7 or fewer characters, gets the generic sent text with an empty argument.
			if (PwdPaySmsActivity.getParam(activity).mobile != null && PwdPaySmsActivity.getParam(activity).mobile.length() > 7) {
				// 手机号中间四位用 * 遮盖
				String code = PwdPaySmsActivity.getParam(activity).mobile.substring(0, 3) + "****"
						+ PwdPaySmsActivity.getParam(activity).mobile.substring(7);
				PwdPaySmsActivity.getSmsTextView(activity).setText(String.format(ResUtils.getString(
						activity, "ebpay_valid_code_sent"), code));
			} else {
				PwdPaySmsActivity.getSmsTextView(activity).setText(String.format(ResUtils.getString(activity,
						"ebpay_sms_sent"), ""));
			}

			Bundle data = msg.getData();
			if (data != null) {
				Serializable serializable = data
						.getSerializable("extra_pay_result");
				// The instanceof test also excludes null. A response without content leaves the
				// stored channel number and pattern unchanged.
				if (serializable != null
						&& serializable instanceof CheckCardInfoResponse) {
					CheckCardInfoResponse ccir = (CheckCardInfoResponse) serializable;
					if (ccir.content != null) {
						PwdPaySmsActivity.setChannelNo(activity, ccir.content.channel_no);
						String regex = ccir.content.sms_pattern;
						PwdPaySmsActivity.setSmsPattern(activity, regex);
					}
				}

			}
		} else {
			LogUtil.d("getSmsCode. handleMessage. code = " + msg.arg2
					+ ", msg = " + (String) msg.obj);
			String toastMsg = "";
			// Code -57346 always shows the no-network text. Otherwise an empty obj or an arg2
			// below -1 gives the generic send-fail text, and the server text is used only when
			// neither holds.
			if (msg.what == -57346) {
				toastMsg = activity.getString(ResUtils
						.getStringId(activity, "ebpay_no_network"));
				LogUtil.d("tip:"+toastMsg);
            } else if (TextUtils.isEmpty((String) msg.obj) || msg.arg2 < -1) {
				toastMsg = activity.getString(ResUtils.getStringId(activity, "ebpay_send_fail"));
			} else {
				toastMsg = (String) msg.obj;
			}
			PwdPaySmsActivity.getSmsTextView(activity).setText(toastMsg);
			PwdPaySmsActivity.getSmsTextView(activity).setVisibility(View.VISIBLE);
			// The timer may be null, so it is checked before cancelling; re-enabling the button
			// lets the user request a code again.
			if (PwdPaySmsActivity.getCountDownTimer(activity) != null) {
				PwdPaySmsActivity.getCountDownTimer(activity).cancel();
			}
			PwdPaySmsActivity.getSmsBtn(activity).setClickable(true);
			PwdPaySmsActivity.getSmsBtn(activity).setEnabled(true);
			PwdPaySmsActivity.getSmsBtn(activity).setText(ResUtils.getStringId(activity,
					"ebpay_get_sms_code"));
		}
	}
}
