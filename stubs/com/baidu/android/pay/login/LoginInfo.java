/*
 * Stand-in for the Baidu wallet SDK's login state (com.baidu.android.pay.login).
 */
package com.baidu.android.pay.login;

public interface LoginInfo {
	boolean isLogin();

	String getToken();
}
