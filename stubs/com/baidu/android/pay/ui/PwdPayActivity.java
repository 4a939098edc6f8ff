/*
 * Stand-in for the Baidu wallet SDK's card-pay screen (com.baidu.android.pay.ui.PwdPayActivity):
 * the order ("pay_params" extra) is paid with a bound card of the signed-in account and the
 * 6-digit pay password; a card that confirms by SMS goes on to PwdPaySmsActivity, others are
 * polled until paid. Back asks first (dialog 18).
 */
package com.baidu.android.pay.ui;

import java.io.Serializable;
import java.util.Locale;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.model.BondCard;
import com.baidu.android.pay.model.PayRequest;
import com.baidu.android.pay.net.CardPay;
import com.baidu.android.pay.util.Account;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.PasswordUtil;
import com.baidu.android.pay.view.PwdInputView;

import unnamed.AgreementCheckListener;
import unnamed.BindingCardClickListener;
import unnamed.BindingCardNextClickListener;
import unnamed.BindingCardSwitchClickListener;
import unnamed.ClientCancelClickListener;
import unnamed.DismissDialog15ClickListener;
import unnamed.DismissDialog17ClickListener;
import unnamed.DismissDialog18CancelClickListener;
import unnamed.DismissDialog18ClickListener;
import unnamed.ForgetPwdClickListener;
import unnamed.HelpCallClickListener;
import unnamed.SetPwdClickListener;
import unnamed.SetPwdNextClickListener;
import unnamed.PwdInputChangeListener;
import unnamed.PwdInputClickListener;
import unnamed.PwdPayActionClickListener;
import unnamed.PwdPayCancelClickListener;
import unnamed.PwdPayQueryHandler;
import unnamed.PwdPayResultHandler;

public class PwdPayActivity extends BasePayActivity {
	private PwdInputView mPwd;
	private TextView mError;
	private View mForget;
	private View mErrorCancel;
	private View mPayBtn;
	private View mTip;
	private TextView mCardText;
	private LinearLayout mCardList;
	private View mCardNext;
	private BondCard[] mCards;
	private BondCard mCardToComplete;
	private int mSelected;
	private boolean mListOpen;
	private PwdPayResultHandler mResultHandler;
	private PwdPayQueryHandler mQueryHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayRequest order = new PayRequest(getIntent().getStringExtra(BaiduPay.EXTRA_PARAMS));
		mOrderNo = order.get("order_no");
		Account account = Account.findByToken(new DefaultLoginInfo(this).getToken());
		mCards = account == null ? new BondCard[0] : account.cards.toArray(new BondCard[0]);
		mSelected = Math.min(getIntent().getIntExtra("card_index", 0), Math.max(0, mCards.length - 1));
		mResultHandler = new PwdPayResultHandler(this);
		mQueryHandler = new PwdPayQueryHandler(this, null);

		LinearLayout page = makePage("ebpay_pwdpay_title");
		long fen = Long.parseLong(order.get("total_amount"));
		addText(page, "ebpay_order_amount", String.format(Locale.US, "%.2f", fen / 100.0));
		mCardText = addText(page, "ebpay_card", mCards.length > 0 ? mCards[mSelected].getTitle() : "");
		mCardText.setOnClickListener(new BindingCardClickListener(this));
		addButton(page, "ebpay_card_switch", str("ebpay_card_switch"))
				.setOnClickListener(new BindingCardSwitchClickListener(this));
		mCardList = new LinearLayout(this);
		mCardList.setOrientation(LinearLayout.VERTICAL);
		mCardList.setId(id("ebpay_card_list"));
		mCardList.setVisibility(View.GONE);
		page.addView(mCardList);
		mCardNext = addButton(page, "ebpay_card_next", str("ebpay_next"));
		mCardNext.setOnClickListener(new BindingCardNextClickListener(this));
		mCardNext.setVisibility(View.GONE);
		mTip = addText(page, "ebpay_pwd_tip", str("ebpay_input_pay_pwd"));
		mPwd = new PwdInputView(this);
		mPwd.setId(id("ebpay_pwd_input"));
		mPwd.setListener(new PwdInputChangeListener(this));
		page.addView(mPwd);
		mError = addText(page, "ebpay_pwd_error", "");
		mForget = addText(page, "ebpay_forget_pwd", str("ebpay_forget_pwd"));
		mForget.setVisibility(View.GONE);
		mForget.setOnClickListener(new ForgetPwdClickListener(this));
		addText(page, "ebpay_set_pwd", str("ebpay_set_pwd_title"))
				.setOnClickListener(new SetPwdClickListener(this));
		mErrorCancel = addButton(page, "ebpay_error_cancel", str("ebpay_cancel_pay"));
		mErrorCancel.setOnClickListener(new ClientCancelClickListener(this));
		mErrorCancel.setVisibility(View.GONE);
		CheckBox agreement = new CheckBox(this);
		agreement.setId(id("ebpay_agreement"));
		agreement.setText(str("ebpay_agreement"));
		agreement.setOnCheckedChangeListener(new AgreementCheckListener(this));
		agreement.setChecked(true);
		page.addView(agreement);
		mPayBtn = addButton(page, "ebpay_pay_btn", str("ebpay_pay"));
		mPayBtn.setOnClickListener(new PwdPayActionClickListener(this));
		mPayBtn.setEnabled(com.baidu.android.pay.data.a.a().k());
		addButton(page, "ebpay_cancel_btn", str("ebpay_cancel_pay"))
				.setOnClickListener(new PwdPayCancelClickListener(this));
		addText(page, "ebpay_help", str("ebpay_help")).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						GlobalUtil.safeShowDialog(PwdPayActivity.this, 17, "");
					}
				});
		// A card that is not complete goes to the completion step, as a pick from the list does.
		if (mCards.length > 0 && !mCards[mSelected].isCompled()) {
			mCardToComplete = mCards[mSelected];
			GlobalUtil.safeShowDialog(this, 15, "");
		}
	}

	@Override
	public void onBackPressed() {
		GlobalUtil.safeShowDialog(this, 18, "");
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 15:
			return makeDialog(str("ebpay_next"), new SetPwdNextClickListener(this),
					str("ebpay_close"), new DismissDialog15ClickListener(this));
		case 17:
			return makeDialog(str("ebpay_call"), new HelpCallClickListener(this),
					str("ebpay_close"), new DismissDialog17ClickListener(this));
		case 18:
			return makeDialog(str("ebpay_close"), new DismissDialog18ClickListener(this),
					str("ebpay_cancel_pay"), new DismissDialog18CancelClickListener(this));
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	protected String dialogText(int id) {
		if (id == 15) {
			return str("ebpay_card_incomplete") + " " + mCardToComplete.getTitle();
		}
		if (id == 17) {
			return str("ebpay_help_phone_no");
		}
		return id == 18 ? str("ebpay_confirm_cancel") : super.dialogText(id);
	}

	/** Opens the card list, the selected card first marked. */
	public void setBindingCards(int selected) {
		mListOpen = true;
		mCardList.removeAllViews();
		for (int i = 0; i < mCards.length; i++) {
			TextView row = addText(mCardList, "ebpay_card_row", (i == selected ? "* " : "")
					+ mCards[i].getTitle()
					+ (mCards[i].isCompled() ? "" : " " + str("ebpay_card_incomplete")));
			row.setTag(i);
			row.setOnClickListener(new PwdInputClickListener(this));
		}
		mCardList.setVisibility(View.VISIBLE);
		mCardNext.setVisibility(View.VISIBLE);
	}

	public static PwdInputView a(PwdPayActivity p) {
		return p.mPwd;
	}

	public static void a(PwdPayActivity p, String error) {
		p.mError.setText(error);
	}

	public static View b(PwdPayActivity p) {
		return p.mForget;
	}

	public static View c(PwdPayActivity p) {
		return p.mErrorCancel;
	}

	public static View d(PwdPayActivity p) {
		return p.mPayBtn;
	}

	public static View e(PwdPayActivity p) {
		return p.mTip;
	}

	public static BondCard[] f(PwdPayActivity p) {
		return p.mCards;
	}

	public static int g(PwdPayActivity p) {
		return p.mSelected;
	}

	public static boolean h(PwdPayActivity p) {
		return p.mListOpen;
	}

	/** Closes the card list and shows the selected card. */
	public static void i(PwdPayActivity p) {
		p.mListOpen = false;
		p.mCardList.setVisibility(View.GONE);
		p.mCardNext.setVisibility(View.GONE);
		p.mCardText.setText(p.mCards[p.mSelected].getTitle());
	}

	/** Pays with the selected card and the typed password. */
	public static void j(PwdPayActivity p) {
		if (!com.baidu.android.pay.data.a.a().b()) {
			p.toast(p.str("ebpay_agree_first"));
			return;
		}
		if (p.mCards.length == 0) {
			p.toast(p.str("ebpay_no_card"));
			return;
		}
		GlobalUtil.safeShowDialog(p, 1, "");
		if (p.mCards[p.mSelected].needSms) {
			CardPay.verify(p, p.mPwd.getPwd(), p.mCards[p.mSelected], p.mResultHandler);
		} else {
			CardPay.pay(p, p.mOrderNo, p.mPwd.getPwd(), p.mCards[p.mSelected], p.mQueryHandler);
		}
	}

	/** Goes on with the chosen card: the password next. */
	public static void l(PwdPayActivity p) {
		p.mPwd.requestFocus();
		p.showKeyboard(p.mPwd);
	}

	/** The set-password step, proved by the checked password; mode 0 = pay password. */
	public static void a(final PwdPayActivity p, int mode, String pwd) {
		PasswordUtil.getPassWordInstance().setPwd(p, pwd, new PasswordUtil.PwdListener() {
			public void onSucceed(String newPwd) {
				p.mPwd.resetPwd();
				p.showToast(p.str("ebpay_set_pwd_success"));
			}

			public void onFail() {
			}
		});
	}

	public static void a(PwdPayActivity p, int selected) {
		p.mSelected = selected;
	}

	public static void a(PwdPayActivity p, BondCard card) {
		p.mCardToComplete = card;
	}

	/** The card to complete, for the bind flow. */
	public static Serializable k(PwdPayActivity p) {
		return p.mCardToComplete;
	}

	/** Starts the bind flow to complete a card. */
	public static void a(PwdPayActivity p, Bundle extras) {
		p.startActivityWithExtras(extras, BindFirstActivity.class);
	}
}
