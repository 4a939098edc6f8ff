/*
 * Stand-in for the Baidu wallet SDK's statistics event ids (com.baidu.android.pay.util).
 */
package com.baidu.android.pay.util;

public class StatServiceEvent {
	public static final String BIND_PAY_ACCEPT_FAIL = "bindPayAcceptFail";
	public static final String VERFY_SMS_FAIL = "verifySmsFail";
	public static final String VERIFY_SMS_SUCCESS = "verifySmsSuccess";
	public static final String ONE_KEY_PAY_ACCEPT_FAIL = "oneKeyPayAcceptFail";
	public static final String LOGIN_START = "loginStart";
	public static final String CREATE_ORDER = "createOrder";
}
