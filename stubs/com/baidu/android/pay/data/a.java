/*
 * Stand-in for the Baidu wallet SDK's pay-screen state (com.baidu.android.pay.data.a): the
 * agreement box, the password mode (1 pay password, 0 mobile password) and whether a password
 * is needed at all.
 */
package com.baidu.android.pay.data;

public class a {
	private static a sInstance;
	private boolean mAgreed = true;
	private int mMode = 1;
	private boolean mNoPwd;

	public static synchronized a a() {
		if (sInstance == null) {
			sInstance = new a();
		}
		return sInstance;
	}

	public void a(boolean agreed) {
		mAgreed = agreed;
	}

	public void a(int mode) {
		mMode = mode;
	}

	public boolean b() {
		return mAgreed;
	}

	public int c() {
		return mMode;
	}

	/** The password is checked before setting one or completing a card. */
	public boolean f() {
		return !mNoPwd;
	}

	/** Password-free pay: pay is enabled at any digit count. */
	public boolean k() {
		return mNoPwd;
	}
}
