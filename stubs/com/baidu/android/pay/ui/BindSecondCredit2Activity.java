/*
 * Stand-in for the Baidu wallet SDK's bind step 2 screen (com.baidu.android.pay.ui.BindSecondCredit2Activity):
 * shows the card looked up in step 1 ("deliver_bind_info").
 */
package com.baidu.android.pay.ui;

import android.os.Bundle;

import com.baidu.android.pay.model.BindCardInfo;

public class BindSecondCredit2Activity extends BindBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBindInfo = (BindCardInfo) getIntent().getSerializableExtra("deliver_bind_info");
		addText(makePage("ebpay_credit_card"), "ebpay_card", mBindInfo.getmBankInfo().card_info.bank_name + " "
				+ mBindInfo.getmBankCard());
	}
}
