/*
 * Stand-in for the Baidu wallet SDK's bind step 1 (com.baidu.android.pay.ui.BindFirstActivity):
 * the card number (filled in from the card being completed, "has_binded_card"), a points tip,
 * then the card look-up that leads to the debit or credit step 2.
 */
package com.baidu.android.pay.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.model.BindCardInfo;
import com.baidu.android.pay.model.BondCard;
import com.baidu.android.pay.net.BindQuery;
import com.baidu.android.pay.util.Account;
import com.baidu.android.pay.util.GlobalUtil;

import unnamed.BindFirstHandler;
import unnamed.ClearCardNoListener;
import unnamed.DismissDialogListener;
import unnamed.DismissDialogTipLeftListener;
import unnamed.ScoreTipHandler;
import unnamed.TipCenterLeftClickListener;

public class BindFirstActivity extends BindBaseActivity {
	public String mCardNoText;
	public Account mUser;
	private TextView mCardType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUser = Account.findByToken(new DefaultLoginInfo(this).getToken());
		mBindInfo = new BindCardInfo();
		mBindInfo.setmBindFrom(getIntent().getIntExtra("bind_base_from", 0));
		LinearLayout page = makePage("ebpay_bind_title");
		TextView tip = addText(page, "ebpay_score_tip", "");
		tip.setVisibility(View.GONE);
		mCardNo = addEdit(page, "ebpay_card_no");
		if (a(this) != null) {
			mCardNo.setText(a(this).account_no);
		}
		addButton(page, "ebpay_card_no_clear", str("ebpay_clear"))
				.setOnClickListener(new ClearCardNoListener(this));
		mCardType = addText(page, "ebpay_card_type", "");
		addText(page, "ebpay_reenter", str("ebpay_reenter"))
				.setOnClickListener(new TipCenterLeftClickListener(this));
		addBindBottom(page);
		BindQuery.scoreTip(this, new ScoreTipHandler(this));
	}

	/** The card being completed, or null. */
	public static BondCard a(BindFirstActivity b) {
		return (BondCard) b.getIntent().getSerializableExtra("has_binded_card");
	}

	public static void a(BindFirstActivity b, int cardType) {
		b.mCardType.setText(b.str(cardType == 1 ? "ebpay_credit_card" : "ebpay_debit_card"));
	}

	@Override
	public void doPay() {
		mCardNoText = mCardNo.getText().toString().replace(" ", "");
		GlobalUtil.safeShowDialog(this, 1, "");
		BindQuery.cardInfo(this, mCardNoText, new BindFirstHandler(this));
	}

	/** Re-enter the number. */
	@Override
	public void onTipCenterLeftClick() {
		mCardNo.setText("");
		mCardNo.requestFocus();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == 3) {
			return makeDialog(str("ebpay_close"), new DismissDialogListener(this),
					str("ebpay_reenter"), new DismissDialogTipLeftListener(this));
		}
		return super.onCreateDialog(id);
	}
}
