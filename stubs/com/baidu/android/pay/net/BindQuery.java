/*
 * Stand-in for the Baidu wallet SDK's bind-card queries, answered in-process: the points tip
 * (from the number of cards the account has bound) and the card-number look-up (16 to 19 digits
 * passing the Luhn check; numbers starting 4 or 5 are credit cards, others debit; the bank from
 * the first digits), else error 100010.
 */
package com.baidu.android.pay.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.model.CheckCardInfoResponse;
import com.baidu.android.pay.model.GetCardInfo;
import com.baidu.android.pay.model.GetCardInfoResponse;
import com.baidu.android.pay.model.ScoreTipResponse;
import com.baidu.android.pay.util.Account;

public class BindQuery {
	private static final String[][] BANKS = { { "6222", "ICBC" }, { "6225", "CMB" },
			{ "6013", "BOC" }, { "6217", "CCB" }, { "4", "VISA" }, { "5", "MasterCard" } };

	public static void scoreTip(Context context, Handler handler) {
		Account account = Account.findByToken(new DefaultLoginInfo(context).getToken());
		ScoreTipResponse resp = new ScoreTipResponse();
		resp.content = new ScoreTipResponse.Content();
		int points = account == null || account.cards.isEmpty() ? 100 : 20;
		resp.content.score_tip = "绑卡成功可获得" + points + "积分";
		Bundle data = new Bundle();
		data.putSerializable("extra_pay_result", resp);
		Message msg = handler.obtainMessage(-57344);
		msg.setData(data);
		msg.sendToTarget();
	}

	private static boolean luhn(String no) {
		int sum = 0;
		for (int i = 0; i < no.length(); i++) {
			int d = no.charAt(no.length() - 1 - i) - '0';
			if (i % 2 == 1) {
				d = d * 2 > 9 ? d * 2 - 9 : d * 2;
			}
			sum += d;
		}
		return sum % 10 == 0;
	}

	public static void cardInfo(Context context, String cardNo, Handler handler) {
		Message msg = handler.obtainMessage();
		if (!DirectPayQuery.isNetworkAvailable(context)) {
			msg.what = -57346;
		} else if (cardNo == null || !cardNo.matches("\\d{16,19}") || !luhn(cardNo)) {
			msg.what = -57345;
			msg.arg2 = 100010;
			msg.obj = "请输入正确的银行卡号";
		} else {
			GetCardInfoResponse resp = new GetCardInfoResponse();
			resp.content = new GetCardInfo();
			resp.content.card_info = new GetCardInfo.CardInfo();
			resp.content.card_info.card_type = cardNo.startsWith("4") || cardNo.startsWith("5") ? 1 : 0;
			resp.content.card_info.bank_name = "UnionPay";
			for (String[] bank : BANKS) {
				if (cardNo.startsWith(bank[0])) {
					resp.content.card_info.bank_name = bank[1];
					break;
				}
			}
			Bundle data = new Bundle();
			data.putSerializable("extra_pay_result", resp);
			msg.what = -57344;
			msg.setData(data);
		}
		msg.sendToTarget();
	}

	/** Checks the holder: a name of 2 to 20 characters and a valid 18-character ID number. */
	public static void checkCard(Context context, String name, String idCard, Handler handler) {
		Message msg = handler.obtainMessage();
		if (!DirectPayQuery.isNetworkAvailable(context)) {
			msg.what = -57346;
		} else if (name.trim().length() < 2 || name.length() > 20 || !validId(idCard)) {
			msg.what = -57345;
			msg.arg2 = 10007;
			msg.obj = "持卡人姓名或身份证号码有误";
		} else {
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

	/** The ID number's check character (ISO 7064 mod 11-2). */
	private static boolean validId(String id) {
		if (id == null || !id.matches("\\d{17}[\\dX]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
		}
		return "10X98765432".charAt(sum % 11) == id.charAt(17);
	}
}
