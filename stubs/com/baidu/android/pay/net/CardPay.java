/*
 * Stand-in for the Baidu wallet SDK's card-pay requests, answered in-process from the signed-in
 * account: a card that is not complete is refused (5103), the pay password is checked (100015
 * wrong, with the tries left; 100018 locked after three), then -57344. A pay records the order in
 * the transaction ledger as paid only when BaiduPay.getPayAnswer() says so (unpaid otherwise). SMS
 * codes are made per mobile number and kept here, as the server would text them; a pay by SMS needs
 * the last code sent.
 */
package com.baidu.android.pay.net;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.c.f;
import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.model.BindCardInfo;
import com.baidu.android.pay.model.BondCard;
import com.baidu.android.pay.model.CheckCardInfoResponse;
import com.baidu.android.pay.util.Account;

public class CardPay {
	private static final Map<String, String> sCodes = new HashMap<String, String>();
	private static int sSent;

	/** The last code texted to the mobile number, or null. */
	public static synchronized String getSentCode(String mobile) {
		return sCodes.get(mobile);
	}

	public static void sendSms(Context context, String mobile, Handler handler) {
		Message msg = handler.obtainMessage();
		if (!DirectPayQuery.isNetworkAvailable(context)) {
			msg.what = -57346;
		} else if (mobile == null || mobile.length() != 11) {
			msg.what = -57351;
			msg.arg2 = 5101;
			msg.obj = "手机号码有误";
		} else {
			synchronized (CardPay.class) {
				sSent++;
				sCodes.put(mobile, String.valueOf(100000 + (mobile.hashCode() & 0xffff) * 13
						+ sSent * 7919 % 100000).substring(0, 6));
			}
			CheckCardInfoResponse resp = new CheckCardInfoResponse();
			resp.content = new CheckCardInfoResponse.Content();
			resp.content.send_sms_by_bfb = true;
			resp.content.sms_pattern = "^\\d{6}$";
			resp.content.channel_no = "bfb";
			Bundle data = new Bundle();
			data.putSerializable("extra_pay_result", resp);
			msg.what = -57344;
			msg.setData(data);
		}
		msg.sendToTarget();
	}

	/** Pays after the SMS step: the code must be the one last sent to the card's mobile. */
	public static void smsPay(Context context, String orderNo, String pwd, BondCard card,
			String code, Handler handler) {
		if (code == null || !code.equals(getSentCode(card.mobile))) {
			Message msg = handler.obtainMessage(-57352, "短信验证码错误");
			msg.arg2 = 5102;
			msg.sendToTarget();
			return;
		}
		pay(context, orderNo, pwd, card, handler);
	}

	/** Checks the password before the SMS step of a card that confirms by SMS. */
	public static void verify(Context context, String pwd, BondCard card, Handler handler) {
		Message msg = check(context, pwd, card, handler);
		msg.sendToTarget();
	}

	public static void pay(Context context, String orderNo, String pwd, BondCard card, Handler handler) {
		Message msg = check(context, pwd, card, handler);
		if (msg.what == -57344) {
			f.record(orderNo, BaiduPay.getPayAnswer() == BaiduPay.PAY_SUCCESS);
		}
		msg.sendToTarget();
	}

	private static Message check(Context context, String pwd, BondCard card, Handler handler) {
		Message msg = handler.obtainMessage();
		Account account = Account.findByToken(new DefaultLoginInfo(context).getToken());
		if (!DirectPayQuery.isNetworkAvailable(context)) {
			msg.what = -57346;
		} else if (account == null || !account.isSessionValid()) {
			msg.what = -57347;
			msg.obj = "登录已失效，请重新登录";
		} else if (!card.isCompled()) {
			msg.what = 5103;
			msg.arg2 = 5103;
			msg.obj = "银行卡信息不完整，请先补全";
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

	/**
	 * Binds the card after the SMS code: it replaces the account's card of the same number, now
	 * complete. With an order number the order is paid too (recorded by the pay answer).
	 */
	public static void bind(Context context, BindCardInfo info, String mobile, String code,
			String orderNo, Handler handler) {
		Account account = Account.findByToken(new DefaultLoginInfo(context).getToken());
		if (code == null || !code.equals(getSentCode(mobile))) {
			Message msg = handler.obtainMessage(-57352, "短信验证码错误");
			msg.arg2 = 5102;
			msg.sendToTarget();
			return;
		}
		if (account == null) {
			handler.obtainMessage(-57345, "登录已失效，请重新登录").sendToTarget();
			return;
		}
		synchronized (account) {
			for (int i = account.cards.size() - 1; i >= 0; i--) {
				if (account.cards.get(i).account_no.equals(info.getmBankCard())) {
					account.cards.remove(i);
				}
			}
			account.cards.add(new BondCard(info.getmBankInfo().card_info.bank_name,
					info.getmBankCard(), mobile, false, true));
		}
		if (orderNo != null) {
			f.record(orderNo, BaiduPay.getPayAnswer() == BaiduPay.PAY_SUCCESS);
		}
		handler.obtainMessage(-57344).sendToTarget();
	}
}
