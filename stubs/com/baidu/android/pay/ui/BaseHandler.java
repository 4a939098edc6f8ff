/*
 * Stand-in for the Baidu wallet SDK's reply handler base (com.baidu.android.pay.ui.BaseHandler):
 * closes the progress dialog; no network opens dialog 11, an invalid login dialog 12 (close, or
 * clear the login and cancel), a connection error dialog 4 and a parse error dialog 7 (close or
 * cancel the pay); other codes show the server text in dialog 3.
 */
package com.baidu.android.pay.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.android.pay.util.GlobalUtil;

public class BaseHandler extends Handler {
	private final BaseActivity mActivity;

	public BaseHandler(BaseActivity activity) {
		super(Looper.getMainLooper());
		mActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		GlobalUtil.safeDismissDialog(mActivity, 1);
		if (msg.what == -57346) {
			GlobalUtil.safeShowDialog(mActivity, 11, "");
		} else if (msg.what == -57347 || msg.what == -57361 || msg.what == -57348) {
			mActivity.mDialogMsg = msg.obj instanceof String ? (String) msg.obj : "";
			GlobalUtil.safeShowDialog(mActivity, msg.what == -57347 ? 12 : msg.what == -57361 ? 4 : 7, "");
		} else if (msg.obj instanceof String) {
			mActivity.mDialogMsg = (String) msg.obj;
			GlobalUtil.safeShowDialog(mActivity, 3, "");
		}
	}
}
