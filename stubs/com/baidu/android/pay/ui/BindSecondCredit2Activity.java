/*
 * Stand-in for the Baidu wallet SDK's credit-card bind step 2 that reuses the stored CVV and
 * expiry (com.baidu.android.pay.ui.BindSecondCredit2Activity); otherwise as the debit step.
 */
package com.baidu.android.pay.ui;

import android.os.Handler;

import unnamed.BindSecondCredit2Handler;

public class BindSecondCredit2Activity extends BindSecondActivity {
	@Override
	protected Handler checkHandler() {
		return new BindSecondCredit2Handler(this);
	}
}
