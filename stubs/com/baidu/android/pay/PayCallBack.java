/*
 * Stand-in for the Baidu wallet SDK's client pay-result callback (com.baidu.android.pay).
 */
package com.baidu.android.pay;

public interface PayCallBack {
	void onPayResult(int code, String msg);

	boolean isHideLoadingDialog();

	boolean isPreCashier();
}
