/*
 * Stand-in for the Baidu wallet SDK's bind-card form base (com.baidu.android.pay.ui): the card
 * fields, the agreement box (submit enabled only when agreed), the agreement link to
 * WebViewActivity and the submit button.
 */
package com.baidu.android.pay.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.android.pay.model.BindCardInfo;

import unnamed.BindSubmitClickListener;
import unnamed.CheckNextChangeListener;
import unnamed.WebViewLinkSpan;

public class BindBaseActivity extends BasePayActivity {
	public EditText mCardNo;
	public EditText mIdCard;
	public EditText mTrueName;
	public BindCardInfo mBindInfo;
	public boolean tobeActiveSetPwd;
	private CheckBox mAgreement;
	private Button mSubmit;

	/** The agreement box and link, then the submit button. */
	protected void addBindBottom(LinearLayout page) {
		mAgreement = new CheckBox(this);
		mAgreement.setId(id("ebpay_agreement"));
		mAgreement.setOnCheckedChangeListener(new CheckNextChangeListener(this));
		page.addView(mAgreement);
		String text = str("ebpay_agreement");
		SpannableString span = new SpannableString(text);
		span.setSpan(new WebViewLinkSpan(this), text.indexOf('《'), text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView link = addText(page, "ebpay_agreement_link", "");
		link.setText(span);
		link.setMovementMethod(LinkMovementMethod.getInstance());
		mSubmit = addButton(page, "ebpay_bind_submit", str("ebpay_next"));
		mSubmit.setOnClickListener(new BindSubmitClickListener(this));
		mAgreement.setChecked(true);
	}

	public void checkNext() {
		mSubmit.setEnabled(mAgreement.isChecked());
	}

	public boolean isFormValid() {
		return true;
	}

	public void doPay() {
	}

	public void getMessageCode() {
	}

	public void onTipBottomRightClick() {
	}

	public void onTipCenterLeftClick() {
	}
}
