/*
 * Stand-in for the Baidu wallet SDK's paying screen base (com.baidu.android.pay.ui.BasePayActivity):
 * after a pay is accepted it polls the transaction (every 2 s for 10 s) until it is paid, failed
 * (dialog 3, error 1 to the client) or the time is up (dialog 22); it closes on the SDK's BACK
 * broadcast.
 */
package com.baidu.android.pay.ui;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.c.f;
import com.baidu.android.pay.model.PayStateContent;
import com.baidu.android.pay.util.GlobalUtil;

import unnamed.PayBackBroadcastReceiver;
import unnamed.PayErrorClickListener;
import unnamed.PayQueryCountDownTimer;
import unnamed.PayQueryHandler;

public class BasePayActivity extends BaseActivity {
	public static final String ACTION_BACK = "com.baidu.android.pay.BACK";
	public PayStateContent mPayContent;
	public String mOrderNo;
	private CountDownTimer mTimer;
	private long mTimeAmount;
	private boolean mQuerying;
	private f mQuery;
	private Handler mQueryHandler;
	private PayBackBroadcastReceiver mBackReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBackReceiver = new PayBackBroadcastReceiver(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(mBackReceiver, new IntentFilter(ACTION_BACK), RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mBackReceiver, new IntentFilter(ACTION_BACK));
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mBackReceiver);
		super.onDestroy();
	}

	public void callBackClientError(int code, PayStateContent content) {
		BaiduPay.getInstance().deliverResult(code, content.order_no);
		exitPay();
	}

	public void queryPayResult(Message msg) {
		mPayContent = new PayStateContent();
		mPayContent.order_no = mOrderNo;
		GlobalUtil.safeShowDialog(this, 1, "");
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimeAmount = 10000;
		mQuery = new f(this);
		mTimer = new PayQueryCountDownTimer(this, mTimeAmount, 2000, "order_no", mOrderNo);
		mTimer.start();
	}

	public static CountDownTimer a(BasePayActivity b) {
		return b.mTimer;
	}

	public static void a(BasePayActivity b, long remain) {
		b.mTimeAmount = remain;
	}

	public static long c(BasePayActivity b) {
		return b.mTimeAmount;
	}

	public static boolean d(BasePayActivity b) {
		return b.mQuerying;
	}

	public static void a(BasePayActivity b, boolean querying) {
		b.mQuerying = querying;
	}

	public static f e(BasePayActivity b) {
		return b.mQuery;
	}

	public static void a(BasePayActivity b, f query) {
		b.mQuery = query;
	}

	public static Handler f(BasePayActivity b) {
		if (b.mQueryHandler == null) {
			b.mQueryHandler = new PayQueryHandler(b, null);
		}
		return b.mQueryHandler;
	}

	/** Paid: the client gets the order number. */
	public static void b(BasePayActivity b) {
		GlobalUtil.safeDismissDialog(b, 1);
		BaiduPay.getInstance().deliverResult(BaiduPay.PAY_SUCCESS, b.mPayContent.order_no);
		b.toast(b.str("ebpay_pay_success"));
		b.exitPay();
	}

	/** Failed: the tip and the server code in dialog 3. */
	public static void a(BasePayActivity b, String tip, String code) {
		GlobalUtil.safeDismissDialog(b, 1);
		b.mDialogMsg = tip + " (" + code + ")";
		GlobalUtil.safeShowDialog(b, 3, "");
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == 3 || id == 22) {
			return makeDialog(str("ebpay_confirm"), new PayErrorClickListener(this), null, null);
		}
		return super.onCreateDialog(id);
	}

	@Override
	protected String dialogText(int id) {
		return id == 22 ? str("ebpay_query_timeout") : super.dialogText(id);
	}
}
