/*
 * Stand-in for the UnionPay SDK's HTTP client (com.unionpay.mobile.android.net.c). The UnionPay
 * server is answered in-process and synchronously: a pay of "card=N" is refused (code 2) unless N
 * has 16 to 19 digits, else it answers unpaid (code 1) unless setAnswer(0) was called. The last
 * answer per URL is kept for the engine.
 */
package com.unionpay.mobile.android.net;

import java.util.HashMap;
import java.util.Map;

import android.net.Uri;

public class c {
	private static final Map<String, String> sLast = new HashMap<String, String>();
	private static int sAnswer = 1;
	private static int sRequests;
	private final d mRequest;

	public c(d request) {
		mRequest = request;
	}

	public static synchronized void setAnswer(int code) {
		sAnswer = code;
	}

	/** The last answer for the URL, "code=..&msg=..", or null. */
	public static synchronized String last(String url) {
		return sLast.get(url);
	}

	public static synchronized int requests() {
		return sRequests;
	}

	public void a() {
		Uri form = Uri.parse("up://x?" + new String(mRequest.body));
		String card = form.getQueryParameter("card");
		String answer;
		if (mRequest.method != 1 || card == null || !card.matches("\\d{16,19}")) {
			answer = "code=2&msg=" + Uri.encode("卡号有误");
		} else {
			synchronized (c.class) {
				answer = sAnswer == 0 ? "code=0&msg=" + Uri.encode("支付成功")
						: "code=1&msg=" + Uri.encode("支付失败");
			}
		}
		synchronized (c.class) {
			sRequests++;
			sLast.put(mRequest.url, answer);
		}
	}
}
