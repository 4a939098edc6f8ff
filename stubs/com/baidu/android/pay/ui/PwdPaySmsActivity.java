/*
 * Stand-in for the Baidu wallet SDK's SMS confirmation of a card pay
 * (com.baidu.android.pay.ui.PwdPaySmsActivity); extras extra_bond_card and extra_pay_pass. The
 * code is sent on entry (resend after a 60 s countdown); confirming pays and polls the result.
 */
package com.baidu.android.pay.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.model.BondCard;
import com.baidu.android.pay.model.PayRequest;
import com.baidu.android.pay.net.CardPay;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.IdentifyCodeGetFailDialog;

import unnamed.PwdPaySmsBackClickListener;
import unnamed.PwdPaySmsConfirmClickListener;
import unnamed.PwdPaySmsHandler;
import unnamed.PwdPaySmsTipClickListener;
import unnamed.PwdSmsCodeHandler;
import unnamed.SmsCountDownTimer;
import unnamed.SmsSendClickListener;

public class PwdPaySmsActivity extends BasePayActivity {
	private BondCard mCard;
	private String mPwd;
	private TextView mSmsText;
	private TextView mSmsBtn;
	private EditText mCode;
	private CountDownTimer mTimer;
	private String mChannelNo;
	private String mSmsPattern = "^\\d{6}$";
	private PwdPaySmsHandler mPayHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCard = (BondCard) getIntent().getSerializableExtra("extra_bond_card");
		mPwd = getIntent().getStringExtra("extra_pay_pass");
		mOrderNo = new PayRequest(getIntent().getStringExtra(BaiduPay.EXTRA_PARAMS)).get("order_no");
		mPayHandler = new PwdPaySmsHandler(this, null);
		LinearLayout page = makePage("ebpay_sms_title");
		mTitleBack.setOnClickListener(new PwdPaySmsBackClickListener(this));
		mSmsText = addText(page, "ebpay_sms_tip", "");
		mCode = addEdit(page, "ebpay_sms_code");
		mSmsBtn = addButton(page, "ebpay_sms_btn", str("ebpay_get_sms_code"));
		mSmsBtn.setOnClickListener(new SmsSendClickListener(this));
		addButton(page, "ebpay_sms_confirm", str("ebpay_pay"))
				.setOnClickListener(new PwdPaySmsConfirmClickListener(this));
		addText(page, "ebpay_sms_help", str("ebpay_sms_not_received"))
				.setOnClickListener(new PwdPaySmsTipClickListener(this));
		a(this);
	}

	/** Sends the code and starts the resend countdown. */
	public static void a(PwdPaySmsActivity a) {
		a.mSmsBtn.setClickable(false);
		a.mTimer = new SmsCountDownTimer(a, 60000, 1000).start();
		CardPay.sendSms(a, a.mCard.mobile, new PwdSmsCodeHandler(a));
	}

	public static TextView getSmsTextView(PwdPaySmsActivity a) {
		return a.mSmsText;
	}

	public static BondCard getParam(PwdPaySmsActivity a) {
		return a.mCard;
	}

	public static void setChannelNo(PwdPaySmsActivity a, String channelNo) {
		a.mChannelNo = channelNo;
	}

	public static void setSmsPattern(PwdPaySmsActivity a, String pattern) {
		a.mSmsPattern = pattern;
	}

	public static CountDownTimer getCountDownTimer(PwdPaySmsActivity a) {
		return a.mTimer;
	}

	public static TextView getSmsBtn(PwdPaySmsActivity a) {
		return a.mSmsBtn;
	}

	public static TextView b(PwdPaySmsActivity a) {
		return getSmsBtn(a);
	}

	public boolean isFormValid() {
		if (!mCode.getText().toString().matches(mSmsPattern)) {
			toast(str("ebpay_sms_code_invalid"));
			return false;
		}
		return true;
	}

	public void doPay() {
		GlobalUtil.safeShowDialog(this, 1, "");
		CardPay.smsPay(this, mOrderNo, mPwd, mCard, mCode.getText().toString(), mPayHandler);
	}

	/** "Code not received": the help dialog with the service number. */
	public void onTipBottomRightClick() {
		new IdentifyCodeGetFailDialog(this).show();
	}
}
