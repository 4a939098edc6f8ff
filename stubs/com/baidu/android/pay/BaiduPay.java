/*
 * Stand-in for the Baidu wallet SDK's pay entry (com.baidu.android.pay.BaiduPay). It takes the
 * token of the wallet account signed in on this device, opens the cashier (WelcomeActivity) and
 * reports the result once to the client's PayCallBack. A pay answers unpaid (PAY_FAIL) unless
 * setPayAnswer was called.
 */
package com.baidu.android.pay;

import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.ui.WelcomeActivity;

import unnamed.EmptyInitCallBack;
import unnamed.PayTokenCallback;

public class BaiduPay {
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_FAIL = 1;
	public static final int PAY_CANCEL = 2;
	public static final int PAY_TOKEN_FAIL = 4;
	public static final String EXTRA_PARAMS = "pay_params";

	private static BaiduPay sInstance;
	private static int sPayAnswer = PAY_FAIL;
	private PayCallBack mCallBack;
	private boolean mInited;

	public static synchronized BaiduPay getInstance() {
		if (sInstance == null) {
			sInstance = new BaiduPay();
		}
		return sInstance;
	}

	/** What the wallet server answers to the next pays (PAY_SUCCESS or PAY_FAIL). */
	public static void setPayAnswer(int answer) {
		sPayAnswer = answer;
	}

	public static int getPayAnswer() {
		return sPayAnswer;
	}

	public void init(Context context, InitCallBack callBack) {
		mInited = true;
		callBack.onComplete(true);
	}

	/** Pays an order ("order_no=..&total_amount=..&sp_no=.."), amounts in fen. */
	public void doPay(Context context, String payParams, PayCallBack callBack) {
		if (!mInited) {
			init(context, new EmptyInitCallBack());
		}
		PayTokenCallback tokenCallback = new PayTokenCallback(this, context, payParams, callBack);
		DefaultLoginInfo login = new DefaultLoginInfo(context);
		if (login.isLogin()) {
			tokenCallback.a(1, login.getToken());
		} else {
			tokenCallback.b(-1, "no wallet account signed in");
		}
	}

	public static void a(BaiduPay pay, Context context, String payParams, PayCallBack callBack,
			Map<String, String> ext) {
		pay.mCallBack = callBack;
		StringBuilder params = new StringBuilder(payParams);
		for (Map.Entry<String, String> e : ext.entrySet()) {
			params.append('&').append(e.getKey()).append('=').append(e.getValue());
		}
		Intent intent = new Intent(context, WelcomeActivity.class);
		intent.putExtra(EXTRA_PARAMS, params.toString());
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** Hands the result to the pending client callback, once. */
	public void deliverResult(int code, String msg) {
		PayCallBack cb = mCallBack;
		mCallBack = null;
		if (cb != null) {
			cb.onPayResult(code, msg);
		}
	}
}
