/*
 * Listens for the sent broadcast of the registration SMS and reports a failed send to the
 * SmsSendMonitor, which then stops polling. It reaches the activity to unregister from through
 * owner.owner.owner, the LoginView of the task's click listener.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.bdgame.sdk.obf.LogUtil;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.PassportManager;

final class SmsRegisterSentReceiver extends BroadcastReceiver {
	final SmsRegisterTask owner;
	/**
	 * Monitor told of a failed send; a successful send is not reported, and the monitor keeps
	 * polling.
	 */
	final SmsSendMonitor task;

	SmsRegisterSentReceiver(SmsRegisterTask smsSendTask, SmsSendMonitor ts) {
		owner = smsSendTask;
		task=ts;
	}

	public void onReceive(Context context, Intent intent) {

		// Only the sent action is handled. The receiver unregisters on the first one, so it reacts
		// to one result only.
		if (PassportManager.ACTION_SMS_SENT.equals(intent.getAction())) {
			LoginView.getViewController(owner.owner.owner)
					.getActivity().unregisterReceiver(this);
			LogUtil.d(getClass(), "send sms status: "
					+ getResultCode());
			// Any code other than RESULT_OK is reported to the monitor as a failure.
			if (getResultCode() != Activity.RESULT_OK) {
				task.onSendFailed();
			}
		}
	}
}
