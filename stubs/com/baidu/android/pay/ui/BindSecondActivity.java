/*
 * Stand-in for the Baidu wallet SDK's bind step 2 screen (com.baidu.android.pay.ui.BindSecondActivity):
 * shows the card looked up in step 1 ("deliver_bind_info").
 */
package com.baidu.android.pay.ui;

import android.os.Bundle;

import com.baidu.android.pay.model.BindCardInfo;

public class BindSecondActivity extends BindBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBindInfo = (BindCardInfo) getIntent().getSerializableExtra("deliver_bind_info");
		addText(makePage("ebpay_debit_card"), "ebpay_card", mBindInfo.getmBankInfo().card_info.bank_name + " "
				+ mBindInfo.getmBankCard());
	}
}
