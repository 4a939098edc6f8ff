/*
 * Stand-in for the Baidu wallet SDK's bind step 2 (com.baidu.android.pay.ui.BindSecondActivity):
 * the holder's name and ID number for the card looked up in step 1 ("deliver_bind_info"),
 * checked in-process, then step 3 (BindThirdActivity).
 */
package com.baidu.android.pay.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.baidu.android.pay.model.BindCardInfo;
import com.baidu.android.pay.net.BindQuery;
import com.baidu.android.pay.util.GlobalUtil;

import unnamed.BindSecondHandler;
import unnamed.ClearIdCardListener;
import unnamed.ClearTrueNameListener;
import unnamed.TipBottomRightClickListener;

public class BindSecondActivity extends BindBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBindInfo = (BindCardInfo) getIntent().getSerializableExtra("deliver_bind_info");
		LinearLayout page = makePage("ebpay_bind_title");
		addText(page, "ebpay_card", mBindInfo.getmBankInfo().card_info.bank_name + " "
				+ mBindInfo.getmBankCard());
		mTrueName = addEdit(page, "ebpay_true_name");
		addButton(page, "ebpay_true_name_clear", str("ebpay_clear"))
				.setOnClickListener(new ClearTrueNameListener(this));
		mIdCard = addEdit(page, "ebpay_id_card");
		addButton(page, "ebpay_id_card_clear", str("ebpay_clear"))
				.setOnClickListener(new ClearIdCardListener(this));
		addText(page, "ebpay_holder_tip", str("ebpay_holder_why"))
				.setOnClickListener(new TipBottomRightClickListener(this));
		addBindBottom(page);
	}

	protected Handler checkHandler() {
		return new BindSecondHandler(this);
	}

	@Override
	public boolean isFormValid() {
		if (mTrueName.getText().length() == 0 || mIdCard.getText().length() == 0) {
			toast(str("ebpay_fill_holder"));
			return false;
		}
		return true;
	}

	@Override
	public void doPay() {
		GlobalUtil.safeShowDialog(this, 1, "");
		BindQuery.checkCard(this, mTrueName.getText().toString(), mIdCard.getText().toString(),
				checkHandler());
	}

	/** Why the holder is asked for. */
	@Override
	public void onTipBottomRightClick() {
		toast(str("ebpay_holder_tip"));
	}
}
