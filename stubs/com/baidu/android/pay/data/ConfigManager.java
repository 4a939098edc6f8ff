/*
 * Stand-in for the Baidu wallet SDK's pay settings (com.baidu.android.pay.data.ConfigManager).
 */
package com.baidu.android.pay.data;

public class ConfigManager {
	private static ConfigManager sInstance;
	private boolean mEnabledBalancePay;
	private boolean mNeedPwd;

	public static synchronized ConfigManager getInstance() {
		if (sInstance == null) {
			sInstance = new ConfigManager();
		}
		return sInstance;
	}

	public void setEnabledBalancePay(boolean enabled) {
		mEnabledBalancePay = enabled;
	}

	public void setNeedPwd(boolean needPwd) {
		mNeedPwd = needPwd;
	}

	public boolean isNeedPwd() {
		return mNeedPwd;
	}
}
