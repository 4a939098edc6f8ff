/*
 * Stand-in for the Baidu wallet SDK's pay-password prompt (com.baidu.android.pay.util). The
 * password is checked in-process against the signed-in wallet account: the right one succeeds,
 * a wrong one or a cancel fails. Setting or resetting the password goes through
 * PwdConfirmActivity, whose success ends the pending flow.
 */
package com.baidu.android.pay.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.res.ResUtils;
import com.baidu.android.pay.ui.PwdConfirmActivity;

public class PasswordUtil {
	private static PasswordUtil sInstance;
	private PwdListener mPending;

	public interface PwdListener {
		void onSucceed(String pwd);

		void onFail();
	}

	public static synchronized PasswordUtil getPassWordInstance() {
		if (sInstance == null) {
			sInstance = new PasswordUtil();
		}
		return sInstance;
	}

	public void checkPwd(final Activity activity, final PwdListener listener) {
		final EditText input = new EditText(activity);
		input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		new AlertDialog.Builder(activity)
				.setTitle(ResUtils.getString(activity, "ebpay_input_pay_pwd"))
				.setView(input)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String pwd = input.getText().toString();
						Account account = Account.findByToken(new DefaultLoginInfo(activity)
								.getToken());
						// Counted with card pay's tries: three wrong ones lock both.
						if (account != null && account.tryPayPwd(pwd) == 3) {
							listener.onSucceed(pwd);
						} else {
							listener.onFail();
						}
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						listener.onFail();
					}
				})
				.show();
	}

	/** Changes the pay password, proved by the current one. */
	public void setPwd(Activity activity, String oldPwd, PwdListener listener) {
		mPending = listener;
		activity.startActivity(new Intent(activity, PwdConfirmActivity.class)
				.putExtra(PwdConfirmActivity.EXTRA_OLD_PWD, oldPwd));
	}

	/** Resets a forgotten pay password, proved by the login password. */
	public void fogetPasswd(Activity activity, String mobile, String idCard, PwdListener listener) {
		mPending = listener;
		activity.startActivity(new Intent(activity, PwdConfirmActivity.class));
	}

	public void setPwdSucceed(String pwd) {
		PwdListener listener = mPending;
		mPending = null;
		if (listener != null) {
			listener.onSucceed(pwd);
		}
	}
}
