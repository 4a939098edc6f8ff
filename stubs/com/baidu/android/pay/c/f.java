/*
 * Stand-in for the Baidu wallet SDK's transaction query (com.baidu.android.pay.c.f), answered
 * in-process from the ledger of card pays: -57360 while the order is unknown, -57344 with
 * trans_state "0" when paid, a failure with server code 5001 when unpaid.
 */
package com.baidu.android.pay.c;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.android.pay.model.QueryTransResponse;
import com.baidu.android.pay.net.DirectPayQuery;
import com.baidu.android.pay.ui.BasePayActivity;
import com.baidu.android.pay.util.JsonUtil;

public class f {
	private static final Map<String, Boolean> sOrders = new HashMap<String, Boolean>();
	private final BasePayActivity mActivity;

	public f(BasePayActivity activity) {
		mActivity = activity;
	}

	public static synchronized void record(String orderNo, boolean paid) {
		sOrders.put(orderNo, paid);
	}

	private static synchronized Boolean state(String orderNo) {
		return sOrders.get(orderNo);
	}

	public void a(String key, String value, Handler handler) {
		Message msg = handler.obtainMessage();
		Boolean paid = state(value);
		if (!DirectPayQuery.isNetworkAvailable(mActivity)) {
			msg.what = -57346;
		} else if (paid == null) {
			msg.what = -57360;
		} else if (paid) {
			QueryTransResponse resp;
			try {
				// The reply text as the server sends it, parsed into its bean.
				resp = JsonUtil.fromJson(new JSONObject().put("content", new JSONObject()
						.put("trans_state", "0").put("notify", key + "=" + value)
						.put("score_tip", "").put("set_nopass_ret", "0")).toString(),
						QueryTransResponse.class);
			} catch (JSONException e) {
				msg.what = -57348;
				msg.sendToTarget();
				return;
			}
			Bundle data = new Bundle();
			data.putSerializable("extra_pay_result", resp);
			msg.what = -57344;
			msg.setData(data);
		} else {
			msg.what = -57345;
			msg.arg2 = 5001;
			msg.obj = "";
		}
		msg.sendToTarget();
	}
}
