/*
 * Stand-in for the Baidu wallet SDK's pay-info holder (WelcomeActivity.mPayinfo): the order
 * parameters "k=v&k=v" handed over by BaiduPay.
 */
package com.baidu.android.pay.model;

import android.net.Uri;

public class PayRequest {
	public String mParams;
	private boolean mGroupPay;

	public PayRequest(String params) {
		mParams = params;
	}

	public String get(String key) {
		return Uri.parse("pay://order?" + mParams).getQueryParameter(key);
	}

	public String getPayFrom() {
		String from = get("pay_from");
		return from == null ? "sdk" : from;
	}

	public void setGroupPay() {
		mGroupPay = true;
	}

	public boolean isGroupPay() {
		return mGroupPay;
	}
}
