/*
 * Stand-in for the Baidu wallet SDK's new-pay-password screen
 * (com.baidu.android.pay.ui.PwdConfirmActivity): the new 6 digits twice, proved by the old pay
 * password (extra old_pwd) or, for a forgotten one, the login password typed here. The
 * set-password request is answered in-process by the signed-in account.
 */
package com.baidu.android.pay.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.util.Account;
import com.baidu.android.pay.util.GlobalUtil;

import unnamed.PwdConfirmHandler;

public class PwdConfirmActivity extends BaseActivity {
	public static final String EXTRA_OLD_PWD = "old_pwd";
	private EditText mProof;
	private EditText mPwd;
	private EditText mPwd2;
	private PwdConfirmHandler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHandler = new PwdConfirmHandler(this, null);
		LinearLayout page = makePage("ebpay_set_pwd_title");
		mProof = addEdit(page, "ebpay_login_pwd");
		if (getIntent().hasExtra(EXTRA_OLD_PWD)) {
			mProof.setText(getIntent().getStringExtra(EXTRA_OLD_PWD));
			mProof.setVisibility(View.GONE);
		}
		mPwd = addEdit(page, "ebpay_new_pwd");
		mPwd2 = addEdit(page, "ebpay_new_pwd2");
		addButton(page, "ebpay_confirm_btn", str("ebpay_confirm")).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						GlobalUtil.safeShowDialog(PwdConfirmActivity.this, 1, "");
						Message msg = mHandler.obtainMessage();
						Account account = Account.findByToken(
								new DefaultLoginInfo(PwdConfirmActivity.this).getToken());
						if (!getPwd().matches("\\d{6}") || !getPwd().equals(mPwd2.getText().toString())) {
							msg.what = -57352;
							msg.obj = str("ebpay_pwd_mismatch");
						} else if (account == null
								|| !account.setPayPwd(mProof.getText().toString(), getPwd())) {
							msg.what = -57350;
							msg.obj = str("ebpay_pwd_proof_wrong");
						} else {
							msg.what = -57344;
						}
						msg.sendToTarget();
					}
				});
	}

	public String getPwd() {
		return mPwd.getText().toString();
	}
}
