/*
 * Stand-in for the Baidu wallet SDK's cashier (com.baidu.android.pay.ui.WelcomeActivity): queries
 * the order and the account, shows them, and pays by balance (pay button) or balance + card
 * (group pay button) after the pay password, or opens the card pay (PwdPayActivity). The wallet server's pay answer is
 * BaiduPay.getPayAnswer() (unpaid unless set); the result goes to the client's PayCallBack.
 */
package com.baidu.android.pay.ui;

import java.util.Locale;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.data.ConfigManager;
import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.model.DirectPayContentResponse;
import com.baidu.android.pay.model.PayRequest;
import com.baidu.android.pay.net.DirectPayQuery;
import com.baidu.android.pay.util.Account;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.PasswordUtil;

import unnamed.WelcomeBackClickListener;
import unnamed.WelcomeCancelClickListener;
import unnamed.WelcomeCancelListener;
import unnamed.WelcomeConfirmPwdListener;
import unnamed.WelcomeDialogCancelListener;
import unnamed.WelcomeGroupPayClickListener;
import unnamed.WelcomeHandler;
import unnamed.WelcomePayClickListener;
import unnamed.WelcomePwdListener;
import unnamed.WelcomeUserInfoCallback;
import unnamed.WelcomeVerifyPwdListener;

public class WelcomeActivity extends BaseActivity {
	public PayRequest mPayinfo;
	public boolean mEnabledBalancePay;
	public String mSpNo;
	private boolean mDontReadHistory;
	private boolean mPaying;
	private DirectPayContentResponse.Content mContent;
	private View mCashier;
	private TextView mPayType;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Runnable mPayTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPayinfo = new PayRequest(getIntent().getStringExtra(BaiduPay.EXTRA_PARAMS));
		mSpNo = mPayinfo.get("sp_no");
		LinearLayout page = makePage("ebpay_cashier_title");
		mTitleBack.setOnClickListener(new WelcomeBackClickListener(this));
		LinearLayout cashier = new LinearLayout(this);
		cashier.setOrientation(LinearLayout.VERTICAL);
		cashier.setVisibility(View.GONE);
		page.addView(cashier);
		mCashier = cashier;
		addText(cashier, "ebpay_user_name", "");
		addText(cashier, "ebpay_order_amount", "");
		addText(cashier, "ebpay_balance", "");
		mPayType = addText(cashier, "ebpay_pay_type", "");
		addButton(cashier, "ebpay_pay_btn", str("ebpay_pay_balance"))
				.setOnClickListener(new WelcomePayClickListener(this));
		addButton(cashier, "ebpay_group_pay_btn", str("ebpay_pay_group"))
				.setOnClickListener(new WelcomeGroupPayClickListener(this));
		addButton(cashier, "ebpay_card_pay_btn", str("ebpay_pwdpay_title")).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						startActivity(new Intent(WelcomeActivity.this, PwdPayActivity.class)
								.putExtra(BaiduPay.EXTRA_PARAMS, mPayinfo.mParams));
					}
				});
		addButton(cashier, "ebpay_select_card_btn", str("ebpay_select_card")).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						startActivity(new Intent(WelcomeActivity.this, SelectBindCardActivity.class)
								.putExtra(BaiduPay.EXTRA_PARAMS, mPayinfo.mParams));
					}
				});
		addButton(page, "ebpay_cancel_btn", str("ebpay_cancel_pay"))
				.setOnClickListener(new WelcomeCancelClickListener(this));
		query();
	}

	private void query() {
		GlobalUtil.safeShowDialog(this, 1, "");
		new DirectPayQuery(this).execute(mPayinfo.mParams, mPayinfo.getPayFrom(),
				new WelcomeHandler(this));
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		if (id == 1) {
			dialog.setOnCancelListener(mPaying ? new WelcomeDialogCancelListener(this)
					: new WelcomeCancelListener(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 101) {
			if (resultCode == RESULT_OK) {
				query();
			} else {
				callBackClientCancel();
			}
		}
	}

	public static boolean isDontReadHistory(WelcomeActivity a) {
		return a.mDontReadHistory;
	}

	public static void setDontReadHistory(WelcomeActivity a, boolean dont) {
		a.mDontReadHistory = dont;
	}

	public static void okQueryDirect(final WelcomeActivity a, Bundle data) {
		final DirectPayContentResponse resp = (DirectPayContentResponse) data
				.getSerializable("extra_pay_result");
		a.mHandler.post(new Runnable() {
			public void run() {
				new WelcomeUserInfoCallback(a, resp).onDataReady();
			}
		});
	}

	private static String money(long fen) {
		return String.format(Locale.US, "%.2f", fen / 100.0);
	}

	public boolean setUserInfoData(DirectPayContentResponse resp) {
		GlobalUtil.safeDismissDialog(this, 1);
		if (resp == null || resp.content == null) {
			return false;
		}
		mContent = resp.content;
		ConfigManager.getInstance().setNeedPwd(mContent.has_pwd);
		((TextView) findViewById(id("ebpay_user_name"))).setText(mContent.user_name);
		((TextView) findViewById(id("ebpay_order_amount"))).setText(money(mContent.total_amount));
		((TextView) findViewById(id("ebpay_balance"))).setText(money(mContent.balance));
		mCashier.setVisibility(View.VISIBLE);
		// A pay type chosen by the client skips the choice and asks for the password at once.
		if ("balance".equals(mPayinfo.get("pay_type"))) {
			PasswordUtil.getPassWordInstance().checkPwd(this, new WelcomePwdListener(this));
		} else if ("group".equals(mPayinfo.get("pay_type"))) {
			mPayinfo.setGroupPay();
			PasswordUtil.getPassWordInstance().checkPwd(this, new WelcomeConfirmPwdListener(this));
		}
		return true;
	}

	/** Shows the chosen pay type and asks for the password for a balance + card pay. */
	public void selectPayType() {
		mPayType.setText(str(mPayinfo.isGroupPay() ? "ebpay_pay_group" : "ebpay_pay_balance"));
		if (ConfigManager.getInstance().isNeedPwd()) {
			PasswordUtil.getPassWordInstance().checkPwd(this, new WelcomeVerifyPwdListener(this));
		} else {
			okVerify(this, "");
		}
	}

	public static void okNext(WelcomeActivity a, String pwd) {
		a.pay(false);
	}

	public static void okVerify(WelcomeActivity a, String pwd) {
		a.pay(true);
	}

	private void pay(final boolean group) {
		mPaying = true;
		GlobalUtil.safeShowDialog(this, 1, "");
		mPayTask = new Runnable() {
			public void run() {
				GlobalUtil.safeDismissDialog(WelcomeActivity.this, 1);
				Account account = Account.findByToken(new DefaultLoginInfo(WelcomeActivity.this)
						.getToken());
				int code = BaiduPay.getPayAnswer();
				if (code == BaiduPay.PAY_SUCCESS && !group
						&& (account == null || account.balance < mContent.total_amount)) {
					code = BaiduPay.PAY_FAIL;
				}
				if (code == BaiduPay.PAY_SUCCESS && !group) {
					account.balance -= mContent.total_amount;
				}
				BaiduPay.getInstance().deliverResult(code,
						code == BaiduPay.PAY_SUCCESS ? mContent.order_no : str("ebpay_pay_fail"));
				toast(str(code == BaiduPay.PAY_SUCCESS ? "ebpay_pay_success" : "ebpay_pay_fail"));
				exitPay();
			}
		};
		mHandler.postDelayed(mPayTask, 500);
	}

	@Override
	public void callBackClientCancel() {
		mHandler.removeCallbacks(mPayTask);
		super.callBackClientCancel();
	}
}
