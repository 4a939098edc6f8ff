/*
 * Stand-in for the Baidu wallet SDK's card-pay requests, answered in-process from the signed-in
 * account: the pay password is checked (100015 wrong, with the tries left; 100018 locked after
 * three), then -57344. A pay records the order in the transaction ledger as paid only when
 * BaiduPay.getPayAnswer() says so (unpaid otherwise).
 */
package com.baidu.android.pay.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.c.f;
import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.util.Account;

public class CardPay {
	/** Checks the password before the SMS step of a card that confirms by SMS. */
	public static void verify(Context context, String pwd, Handler handler) {
		Message msg = check(context, pwd, handler);
		msg.sendToTarget();
	}

	public static void pay(Context context, String orderNo, String pwd, Handler handler) {
		Message msg = check(context, pwd, handler);
		if (msg.what == -57344) {
			f.record(orderNo, BaiduPay.getPayAnswer() == BaiduPay.PAY_SUCCESS);
		}
		msg.sendToTarget();
	}

	private static Message check(Context context, String pwd, Handler handler) {
		Message msg = handler.obtainMessage();
		Account account = Account.findByToken(new DefaultLoginInfo(context).getToken());
		if (!DirectPayQuery.isNetworkAvailable(context)) {
			msg.what = -57346;
		} else if (account == null || !account.isSessionValid()) {
			msg.what = -57347;
			msg.obj = "登录已失效，请重新登录";
		} else {
			int left = account.tryPayPwd(pwd);
			if (left < 0) {
				msg.what = 100018;
				msg.obj = "";
			} else if (left < 3) {
				msg.what = 100015;
				msg.obj = "支付密码错误，还可以输入" + left + "次";
			} else {
				msg.what = -57344;
			}
		}
		return msg;
	}
}
