/*
 * Stand-in for the Baidu wallet SDK's last bind step base (com.baidu.android.pay.ui): the
 * card's mobile and the SMS code (60 s resend countdown), then bind, or bind and pay the order
 * of "pay_params" (then polled).
 */
package com.baidu.android.pay.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.model.BindCardInfo;
import com.baidu.android.pay.model.PayRequest;
import com.baidu.android.pay.net.CardPay;
import com.baidu.android.pay.util.GlobalUtil;

import unnamed.AbstractPayHandler;
import unnamed.AbstractPayOrderHandler;
import unnamed.AbstractPaySmsHandler;
import unnamed.MessageCodeClickListener;
import unnamed.PayButtonClickListener;

public class AbstractPayActivity extends BindBaseActivity {
	private EditText mMobile;
	private EditText mCode;
	private Button mSmsBtn;
	private int mTimeCounter;
	private AbstractPaySmsHandler mCountHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBindInfo = (BindCardInfo) getIntent().getSerializableExtra("deliver_bind_info");
		String params = getIntent().getStringExtra(BaiduPay.EXTRA_PARAMS);
		mOrderNo = params == null ? null : new PayRequest(params).get("order_no");
		mCountHandler = new AbstractPaySmsHandler(this, null);
		LinearLayout page = makePage("ebpay_bind_title");
		mMobile = addEdit(page, "ebpay_mobile");
		mCode = addEdit(page, "ebpay_sms_code");
		mSmsBtn = addButton(page, "ebpay_sms_btn", str("ebpay_get_sms_code"));
		mSmsBtn.setOnClickListener(new MessageCodeClickListener(this));
		addButton(page, "ebpay_sms_confirm", str(mOrderNo == null ? "ebpay_bind" : "ebpay_pay"))
				.setOnClickListener(new PayButtonClickListener(this));
	}

	@Override
	public void getMessageCode() {
		mSmsBtn.setEnabled(false);
		mTimeCounter = 60;
		mCountHandler.sendEmptyMessageDelayed(1024, 1000);
		CardPay.sendSms(this, mMobile.getText().toString(), mCountHandler);
	}

	public static int getNewTimeCounter(AbstractPayActivity a) {
		return a.mTimeCounter;
	}

	public static void setNewTimeCounter(AbstractPayActivity a, int counter) {
		a.mTimeCounter = counter;
	}

	public static Handler getCountHandler(AbstractPayActivity a) {
		return a.mCountHandler;
	}

	public void changeSmsText(String text) {
		mSmsBtn.setText(text);
	}

	/** The send is over (failed or counted down): the button works again. */
	public void endSmsSend() {
		if (mTimeCounter <= 0) {
			mSmsBtn.setEnabled(true);
		}
	}

	public void sendSmsEnd(boolean sending, boolean enabled) {
		mSmsBtn.setEnabled(enabled);
	}

	public void passError(String msg) {
		toast(msg);
	}

	@Override
	public boolean isFormValid() {
		String pattern = mBindInfo.getRegEx() == null ? "^\\d{6}$" : mBindInfo.getRegEx();
		if (!mCode.getText().toString().matches(pattern)) {
			toast(str("ebpay_sms_code_invalid"));
			return false;
		}
		return true;
	}

	@Override
	public void doPay() {
		GlobalUtil.safeShowDialog(this, 1, "");
		Handler handler = mOrderNo == null ? new AbstractPayHandler(this, null)
				: new AbstractPayOrderHandler(this, null);
		CardPay.bind(this, mBindInfo, mMobile.getText().toString(), mCode.getText().toString(),
				mOrderNo, handler);
	}

	public void bindSuccess() {
		toast(str("ebpay_bind_success"));
		setResult(RESULT_OK);
		finish();
	}
}
