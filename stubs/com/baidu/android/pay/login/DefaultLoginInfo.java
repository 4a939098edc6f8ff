/*
 * Stand-in for the Baidu wallet SDK's local login (com.baidu.android.pay.login): the token of the
 * wallet account last signed in on this device, kept in preferences.
 */
package com.baidu.android.pay.login;

import android.content.Context;
import android.text.TextUtils;

public class DefaultLoginInfo implements LoginInfo {
	private static final String PREFS = "ebpay_login";
	private final String mToken;

	public DefaultLoginInfo(Context context) {
		mToken = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", null);
	}

	public static void save(Context context, String token) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("token", token)
				.commit();
	}

	@Override
	public boolean isLogin() {
		return !TextUtils.isEmpty(mToken);
	}

	@Override
	public String getToken() {
		return mToken;
	}
}
