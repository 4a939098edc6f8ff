/*
 * Stand-in for the Baidu wallet SDK's logger (com.baidu.android.pay.util.LogUtil); writes to the
 * Android log.
 */
package com.baidu.android.pay.util;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "ebpay";

	public static void logd(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void d(String msg) {
		logd(msg);
	}

	public static void errord(String msg) {
		e(TAG, msg, null);
	}

	public static void e(String tag, String msg, Throwable t) {
		Log.e(tag, String.valueOf(msg), t);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}
}
