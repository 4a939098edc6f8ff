/*
 * Stand-in for the Baidu wallet SDK's base screen (com.baidu.android.pay.ui.BaseActivity): the
 * title bar, toasts, the keyboard, the managed dialogs (1 progress, 3 message, 4/7 close or
 * cancel, 9 close, 11 no network, 12 close or cancel) and closing on the SDK's EXIT broadcast.
 * Views are built in code; their ids are looked up by name.
 */
package com.baidu.android.pay.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pay.BaiduPay;
import com.baidu.android.pay.res.ResUtils;

import unnamed.BaseActivityBackClickListener;
import unnamed.BaseDialogCancelClickListener;
import unnamed.BaseDialogConfirmClickListener;
import unnamed.NoNetworkCloseClickListener;
import unnamed.InvalidLoginCloseClickListener;
import unnamed.BaseExitReceiver;
import unnamed.BaseNetworkSettingsClickListener;
import unnamed.BaseShowKeyboardRunnable;
import unnamed.CookieClearCancelListener;
import unnamed.DialogDismiss4CancelListener;
import unnamed.DialogDismiss4Listener;
import unnamed.DialogDismiss7CancelListener;
import unnamed.DialogDismiss7Listener;
import unnamed.DialogDismiss9ConfirmListener;
import unnamed.DialogDismiss9Listener;

public class BaseActivity extends Activity {
	public static final String ACTION_EXIT = "com.baidu.android.pay.EXIT";
	public View mTitleBack;
	public boolean mBelongPaySdk = true;
	public String mDialogMsg = "";
	private TextView mTitle;
	private BaseExitReceiver mExitReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mExitReceiver = new BaseExitReceiver(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(mExitReceiver, new IntentFilter(ACTION_EXIT), RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mExitReceiver, new IntentFilter(ACTION_EXIT));
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mExitReceiver);
		super.onDestroy();
	}

	protected int id(String name) {
		return com.baidu.android.pay.d.a.a(this, name);
	}

	protected String str(String name) {
		return ResUtils.getString(this, name);
	}

	/** A vertical page with the title bar; the back view goes back. */
	protected LinearLayout makePage(String titleRes) {
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		mTitleBack = addButton(page, "ebpay_title_back", str("ebpay_back"));
		mTitleBack.setOnClickListener(new BaseActivityBackClickListener(this));
		mTitle = addText(page, "ebpay_title_text", str(titleRes));
		setContentView(page);
		return page;
	}

	protected TextView addText(ViewGroup parent, String idName, String text) {
		TextView v = new TextView(this);
		v.setId(id(idName));
		v.setText(text);
		parent.addView(v);
		return v;
	}

	protected Button addButton(ViewGroup parent, String idName, String text) {
		Button v = new Button(this);
		v.setId(id(idName));
		v.setText(text);
		parent.addView(v);
		return v;
	}

	protected EditText addEdit(ViewGroup parent, String idName) {
		EditText v = new EditText(this);
		v.setId(id(idName));
		parent.addView(v);
		return v;
	}

	public void setTitleText(String resName) {
		if (mTitle != null) {
			mTitle.setText(str(resName));
		}
	}

	/** Tells the client the pay was cancelled and closes every wallet screen. */
	public void callBackClientCancel() {
		BaiduPay.getInstance().deliverResult(BaiduPay.PAY_CANCEL, "cancel");
		exitPay();
	}

	protected void exitPay() {
		sendBroadcast(new Intent(ACTION_EXIT).setPackage(getPackageName()));
		finish();
	}

	public void onDialogCancel() {
		com.baidu.android.pay.util.GlobalUtil.safeDismissDialog(this, 3);
	}

	public void onDialogConfim() {
		com.baidu.android.pay.util.GlobalUtil.safeDismissDialog(this, 3);
	}

	public void toast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void showToast(String msg) {
		toast(msg);
	}

	public void verifySmsError(String msg) {
		toast(msg);
	}

	public void showKeyboard(View view) {
		if (view != null) {
			view.postDelayed(new BaseShowKeyboardRunnable(this, view), 200);
		}
	}

	public void startActivityWithExtras(Bundle extras, Class<?> cls) {
		startActivity(new Intent(this, cls).putExtras(extras));
	}

	public void startActivityForResultWithExtras(Bundle extras, Class<?> cls, int requestCode) {
		startActivityForResult(new Intent(this, cls).putExtras(extras), requestCode);
	}

	/** A message dialog with one or two buttons. */
	protected Dialog makeDialog(String left, View.OnClickListener leftListener, String right,
			View.OnClickListener rightListener) {
		Dialog dialog = new Dialog(this);
		LinearLayout box = new LinearLayout(this);
		box.setOrientation(LinearLayout.VERTICAL);
		addText(box, "ebpay_dialog_msg", "");
		addButton(box, "ebpay_dialog_left", left).setOnClickListener(leftListener);
		if (rightListener != null) {
			addButton(box, "ebpay_dialog_right", right).setOnClickListener(rightListener);
		}
		dialog.setContentView(box);
		return dialog;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 1:
			ProgressDialog progress = new ProgressDialog(this);
			progress.setMessage(str("ebpay_loading"));
			return progress;
		case 3:
			return makeDialog(str("ebpay_confirm"), new BaseDialogConfirmClickListener(this),
					str("ebpay_cancel"), new BaseDialogCancelClickListener(this));
		case 4:
			return makeDialog(str("ebpay_close"), new DialogDismiss4Listener(this),
					str("ebpay_cancel_pay"), new DialogDismiss4CancelListener(this));
		case 7:
			return makeDialog(str("ebpay_close"), new DialogDismiss7Listener(this),
					str("ebpay_cancel_pay"), new DialogDismiss7CancelListener(this));
		case 9:
			return makeDialog(str("ebpay_close"), new DialogDismiss9Listener(this),
					str("ebpay_confirm"), new DialogDismiss9ConfirmListener(this));
		case 11:
			return makeDialog(str("ebpay_settings"), new BaseNetworkSettingsClickListener(this),
					str("ebpay_close"), new NoNetworkCloseClickListener(this));
		case 12:
			return makeDialog(str("ebpay_close"), new InvalidLoginCloseClickListener(this),
					str("ebpay_cancel_pay"), new CookieClearCancelListener(this));
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		TextView msg = (TextView) dialog.findViewById(id("ebpay_dialog_msg"));
		if (msg != null) {
			msg.setText(dialogText(id));
		}
	}

	/** The text of a message dialog. */
	protected String dialogText(int id) {
		return id == 11 ? str("ebpay_no_network") : mDialogMsg;
	}
}
