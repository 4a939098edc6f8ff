/*
 * Stand-in for the Baidu wallet SDK's SMS confirmation of a card pay
 * (com.baidu.android.pay.ui.PwdPaySmsActivity); extras extra_bond_card and extra_pay_pass.
 */
package com.baidu.android.pay.ui;

import android.os.Bundle;

import com.baidu.android.pay.model.BondCard;

public class PwdPaySmsActivity extends BasePayActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BondCard card = (BondCard) getIntent().getSerializableExtra("extra_bond_card");
		addText(makePage("ebpay_sms_title"), "ebpay_sms_tip", card.mobile);
	}
}
