/*
 * Stand-in for the Baidu wallet SDK's cashier query (com.baidu.android.pay.net.DirectPayQuery).
 * The wallet server is answered in-process from the order parameters and the signed-in account:
 * -57344 with the cashier content under "extra_pay_result", -57346 without a network, -57347
 * when the session is not valid, -57345 with the server text for a bad order.
 */
package com.baidu.android.pay.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.model.DirectPayContentResponse;
import com.baidu.android.pay.model.PayRequest;
import com.baidu.android.pay.util.Account;

public class DirectPayQuery {
	private final Context mContext;

	public DirectPayQuery(Context context) {
		mContext = context;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void execute(String params, String payFrom, Handler handler) {
		Message msg = handler.obtainMessage();
		if (!isNetworkAvailable(mContext)) {
			msg.what = -57346;
			msg.sendToTarget();
			return;
		}
		Account account = Account.findByToken(new DefaultLoginInfo(mContext).getToken());
		if (account == null || !account.isSessionValid()) {
			msg.what = -57347;
			msg.sendToTarget();
			return;
		}
		PayRequest order = new PayRequest(params);
		long amount;
		try {
			amount = Long.parseLong(order.get("total_amount"));
		} catch (NumberFormatException e) {
			amount = -1;
		}
		if (order.get("order_no") == null || amount <= 0) {
			msg.what = -57345;
			msg.arg2 = 5003;
			msg.obj = "订单参数错误";
			msg.sendToTarget();
			return;
		}
		DirectPayContentResponse resp = new DirectPayContentResponse();
		resp.content = new DirectPayContentResponse.Content();
		resp.content.user_name = account.name;
		resp.content.order_no = order.get("order_no");
		resp.content.total_amount = amount;
		resp.content.balance = account.balance;
		resp.content.has_pwd = account.hasPayPwd();
		Bundle data = new Bundle();
		data.putSerializable("extra_pay_result", resp);
		msg.what = -57344;
		msg.setData(data);
		msg.sendToTarget();
	}
}
