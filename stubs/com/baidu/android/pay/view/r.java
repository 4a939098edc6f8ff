/*
 * Stand-in for the Baidu wallet SDK's password-digit listener (com.baidu.android.pay.view.r).
 */
package com.baidu.android.pay.view;

public interface r {
	void changed(int digits);
}
