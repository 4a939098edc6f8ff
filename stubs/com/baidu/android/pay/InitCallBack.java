/*
 * Stand-in for the Baidu wallet SDK's init callback (com.baidu.android.pay).
 */
package com.baidu.android.pay;

public interface InitCallBack {
	void onComplete(boolean ok);
}
