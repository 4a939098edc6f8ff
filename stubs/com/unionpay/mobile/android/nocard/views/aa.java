/*
 * Stand-in for the UnionPay SDK's no-card pay panel (com.unionpay.mobile.android.nocard.views.aa):
 * step 1 the card number and Next, step 2 Confirm; the result is shown, with Retry after a
 * failure.
 */
package com.unionpay.mobile.android.nocard.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import unnamed.UnionPayConfirmClickListener;
import unnamed.NextClickListener;
import unnamed.PaymentResult;
import unnamed.RetryClickListener;

public class aa extends LinearLayout implements UPPayEngine.Listener {
	/** The form: k the card number, B whether step 1 is done. */
	public static class Form {
		public String k;
		public boolean B;
	}

	public final Form a_3 = new Form();
	private final UPPayEngine mEngine;
	private final EditText mCard;
	private final Button mNext;
	private final Button mConfirm;
	private final Button mRetry;
	private final TextView mResult;
	private String mAction;

	public aa(Context context, UPPayEngine engine) {
		super(context);
		setOrientation(VERTICAL);
		mEngine = engine;
		mCard = new EditText(context);
		mCard.setTag("card");
		addView(mCard);
		mNext = button("next", "下一步");
		mNext.setOnClickListener(new NextClickListener(this));
		mConfirm = button("confirm", "确认支付");
		mConfirm.setOnClickListener(new UnionPayConfirmClickListener(this));
		mConfirm.setVisibility(GONE);
		mRetry = button("retry", "重试");
		mRetry.setOnClickListener(new RetryClickListener(this));
		mRetry.setVisibility(GONE);
		mResult = new TextView(context);
		mResult.setTag("result");
		addView(mResult);
	}

	private Button button(String tag, String text) {
		Button b = new Button(getContext());
		b.setTag(tag);
		b.setText(text);
		addView(b);
		return b;
	}

	public static UPPayEngine a(aa panel) {
		return panel.mEngine;
	}

	/** Shows a step: 2 = confirm the card typed in step 1. */
	public void e(int step) {
		if (step == 2 && a_3.B) {
			a_3.k = mCard.getText().toString();
			mCard.setEnabled(false);
			mNext.setVisibility(GONE);
			mConfirm.setVisibility(VISIBLE);
		}
	}

	public void a(String action, String card) {
		mAction = action;
		mConfirm.setEnabled(false);
		mRetry.setVisibility(GONE);
		mResult.setText("");
		mEngine.pay(action, card, this);
	}

	public static void b(aa panel) {
		panel.mEngine.c();
		panel.a(panel.mAction, panel.a_3.k);
	}

	public void onResult(PaymentResult result) {
		mResult.setText(result.resultMessage);
		mConfirm.setEnabled(result.resultCode != 0);
		mRetry.setVisibility(result.resultCode == 0 ? GONE : View.VISIBLE);
	}
}
