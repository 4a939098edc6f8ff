/*
 * Stand-in for the Baidu wallet SDK's data-ready callback (com.baidu.android.pay.data).
 */
package com.baidu.android.pay.data;

public interface DataCallback {
	void onDataReady();
}
