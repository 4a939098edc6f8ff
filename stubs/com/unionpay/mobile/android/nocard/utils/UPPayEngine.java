/*
 * Stand-in for the UnionPay SDK's pay engine (com.unionpay.mobile.android.nocard.utils): posts a
 * pay with the project's HttpPostTask on a worker thread and hands the PaymentResult to the
 * listener on the main thread.
 */
package com.unionpay.mobile.android.nocard.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import unnamed.HttpPostTask;
import unnamed.PaymentResult;

public class UPPayEngine {
	public interface Listener {
		void onResult(PaymentResult result);
	}

	private final String mUrl;
	private final Handler mMain = new Handler(Looper.getMainLooper());
	private PaymentResult mLast;

	public UPPayEngine(String url) {
		mUrl = url;
	}

	public void pay(String action, String card, final Listener listener) {
		final String body = "action=" + Uri.encode(action) + "&card=" + Uri.encode(card);
		new Thread(new Runnable() {
			public void run() {
				new HttpPostTask(mUrl, body).run();
				Uri answer = Uri.parse("up://x?" + com.unionpay.mobile.android.net.c.last(mUrl));
				final PaymentResult result = new PaymentResult(UPPayEngine.this,
						Integer.parseInt(answer.getQueryParameter("code")),
						answer.getQueryParameter("msg"));
				mMain.post(new Runnable() {
					public void run() {
						mLast = result;
						listener.onResult(result);
					}
				});
			}
		}).start();
	}

	/** Forgets the last result before a new pay. */
	public void c() {
		mLast = null;
	}
}
