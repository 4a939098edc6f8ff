/*
 * Starts one-tap SMS account creation from the login view. A click is first recorded by
 * ClickCounter and StatisticsUtil. If the device can send SMS, an SmsRegisterTask runs through
 * AccountApi with a loading message up; otherwise one of two error toasts shows at once. The task
 * and SmsSendMonitor carry the flow on from there.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AccountApi;
import com.baidu.bdgame.sdk.obf.ClickCounter;
import com.baidu.bdgame.sdk.obf.DeviceUtil;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class SmsRegisterClickListener implements View.OnClickListener {
	/**
	 * LoginView shared with SmsRegisterTask and SmsSendMonitor through owner.owner.
	 */
	final LoginView owner;

	public SmsRegisterClickListener(LoginView loginView) {
		owner = loginView;
	}

	/**
	 * The click is counted and reported even when the device cannot send SMS.
	 */
	public void onClick(View v) {

		ClickCounter.record(LoginView.getViewController(owner)
				.getContext(), 4);

		StatisticsUtil.onEvent(LoginView.getViewController(owner)
				.getActivity(), StatEvent.of(6));

		// When sending is not possible, the toast wording depends on whether the view is in
		// register mode.
		if (DeviceUtil.canSendSms(LoginView.getViewController(owner)
				.getContext())) {
			// 注册帐号
			SmsRegisterTask smsSendTask = new SmsRegisterTask(this, LoginView.getViewController(owner)
					.getContext());
			// Loading stays visible after the task starts. SmsRegisterTask hides it only in onFailed,
			// not in onReady.
			LoginView.getViewController(owner)
					.loadStatusShow(
							ResourceUtil.getStringId(LoginView.getViewController(owner)
									.getContext(),
									"bdp_dialog_loading_account_create"));
			// AccountApi.run receives the task; its onReady sends the SMS, and its onFailed shows
			// the error and hides the loading status.
			AccountApi.run(LoginView.getViewController(owner)
					.getContext(), smsSendTask);
		} else {
			// Same choice as SmsSendMonitor.fail: register mode picks the register wording,
			// otherwise the fast-play wording is used.
			if (LoginView.isRegisterMode(owner)) {
				ToastUtil.show(LoginView.getViewController(owner)
						.getContext(), ResourceUtil
						.getStringId(LoginView.getViewController(owner)
								.getContext(),
								"bdp_error_fail_send_sms_register"));
			} else {
				ToastUtil.show(LoginView.getViewController(owner)
						.getContext(), ResourceUtil
						.getStringId(LoginView.getViewController(owner)
								.getContext(),
								"bdp_error_fail_send_sms_fast_play"));
			}
		}
	}
}
