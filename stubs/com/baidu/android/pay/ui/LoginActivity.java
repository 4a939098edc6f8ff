/*
 * Stand-in for the Baidu wallet SDK's sign-in screen (com.baidu.android.pay.ui.LoginActivity):
 * the account is checked in-process; a registered account with its password signs in
 * (RESULT_OK), a wrong password is refused with a toast, no network opens dialog 11. The most
 * recent user is filled in.
 */
package com.baidu.android.pay.ui;

import java.util.Collections;
import java.util.List;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.baidu.android.pay.login.DefaultLoginInfo;
import com.baidu.android.pay.model.HistroyUser;
import com.baidu.android.pay.net.DirectPayQuery;
import com.baidu.android.pay.util.Account;
import com.baidu.android.pay.util.GlobalUtil;

import unnamed.HistroyUserTimeComparator;

public class LoginActivity extends BaseActivity {
	private EditText mName;
	private EditText mPwd;

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout page = makePage("ebpay_login_title");
		mName = addEdit(page, "ebpay_login_name");
		mPwd = addEdit(page, "ebpay_login_pwd");
		List<HistroyUser> history = Account.getHistory();
		if (!history.isEmpty()) {
			Collections.sort(history, new HistroyUserTimeComparator(null));
			mName.setText(history.get(0).name);
		}
		addButton(page, "ebpay_login_btn", str("ebpay_login")).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						login();
					}
				});
	}

	private void login() {
		if (!DirectPayQuery.isNetworkAvailable(this)) {
			GlobalUtil.safeShowDialog(this, 11, "");
			return;
		}
		String token = Account.login(mName.getText().toString(), mPwd.getText().toString());
		if (token == null) {
			toast(str("ebpay_login_fail"));
			return;
		}
		DefaultLoginInfo.save(this, token);
		setResult(RESULT_OK);
		finish();
	}
}
