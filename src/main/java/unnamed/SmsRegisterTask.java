/*
 * The AccountTask run for one-tap SMS registration. When ready, it disables the SMS button, makes
 * sure the view has an SMS key, registers SmsRegisterSentReceiver on the activity, starts
 * SmsSendMonitor polling and sends the SMS with that key. onFailed shows the failure message and
 * hides the loading status that SmsRegisterClickListener put up. Re-enabling the button is left to
 * SmsSendMonitor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.AccountTask;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.ToastUtil;

final class SmsRegisterTask extends AccountTask {
	final SmsRegisterClickListener owner;

	SmsRegisterTask(SmsRegisterClickListener smsListener, Context context) {
		super(context);
		owner = smsListener;
	}

	@Override
	protected void onReady(Context context) {

		// The button is disabled before sending to block repeat taps, and it is not re-enabled
		// here.
		LoginView.getSmsButton(owner.owner).setEnabled(false);

		// The SMS key is created once and reused for later sends while the view keeps it.
		if (TextUtils.isEmpty(LoginView.getSmsKey(owner.owner))) {
			LoginView.setSmsKey(owner.owner, PassportManager.createSmsKey());
		}

		SmsSendMonitor sendMonitor = new SmsSendMonitor(owner.owner);
		final BroadcastReceiver smsSentReceiver = new SmsRegisterSentReceiver(this, sendMonitor);
		// The receiver is registered before sendSms so the sent broadcast cannot arrive unheard.
		LoginView.getViewController(owner.owner)
				.getActivity()
				.registerReceiver(smsSentReceiver,
						new IntentFilter(PassportManager.ACTION_SMS_SENT));
		// The monitor starts its first one-second wait before the SMS goes out, so its 30 polls
		// also cover the send itself.
		sendMonitor.start();
		PassportManager.sendSms(LoginView.getViewController(owner.owner).getContext(), LoginView.getSmsKey(owner.owner));
	}

	@Override
	protected void onFailed(Context context, int failCode, String failMsg) {
		ToastUtil.show(context, failMsg);
		LoginView.getViewController(owner.owner).loadStatusHide();
	}
}
