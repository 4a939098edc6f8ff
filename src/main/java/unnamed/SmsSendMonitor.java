/*
 * Runs itself on a main-looper Handler. start queues the first run, each run either ends the wait
 * or requeues itself, and onSendFailed can cut the wait short from the sent receiver. The stopped
 * flag is the single guard that lets success, timeout and send failure end the wait only once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.PassportUserInfo;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

/**
 * Waits for the passport to register the account of a one-tap SMS. It asks once a second, for at
 * most 30 seconds, then signs the account in through the login view. A failed send or no answer
 * ends the wait with the SMS error toast and the button enabled again.
 */
final class SmsSendMonitor implements Runnable {
	final LoginView owner;

	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Counts empty answers; after the 30th, run gives up, so the last ask comes about 30 seconds
	 * after start.
	 */
	private int polls;

	private boolean stopped;

	SmsSendMonitor(LoginView loginView) {
		owner = loginView;
	}

	void start() {
		handler.postDelayed(this, 1000);
	}

	void onSendFailed() {
		if (!stopped) {
			stopped = true;
			// Removes a queued run so no poll happens after the failure is shown.
			handler.removeCallbacks(this);
			fail();
		}
	}

	@Override
	public void run() {
		if (stopped) {
			return;
		}
		PassportUserInfo info = PassportManager.getInstance().loginWithSmsKey(LoginView.getSmsKey(owner));
		if (info != null) {
			stopped = true;
			LoginView.getSmsButton(owner).setEnabled(true);
			// The account name, code 0 and the full info are handed to the view's login result
			// handler.
			LoginView.onLoginResult(owner, info.getName(), 0, info);
			VerifyCodeRequester.setLoginType(LoginView.getViewController(owner).getContext(), 1);
		} else if (++polls < 30) {
			handler.postDelayed(this, 1000);
		} else {
			stopped = true;
			fail();
		}
	}

	private void fail() {
		LoginView.getViewController(owner).loadStatusHide();
		LoginView.getSmsButton(owner).setEnabled(true);
		ToastUtil.show(LoginView.getViewController(owner).getContext(),
				ResourceUtil.getStringId(LoginView.getViewController(owner).getContext(),
						LoginView.isRegisterMode(owner) ? "bdp_error_fail_send_sms_register"
								: "bdp_error_fail_send_sms_fast_play"));
	}
}
