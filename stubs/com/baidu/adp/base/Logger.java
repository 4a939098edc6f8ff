/*
 * Stand-in for the adp framework's logger (com.baidu.adp.base). Writes to the Android log.
 */
package com.baidu.adp.base;

import android.util.Log;

public class Logger {
	public static void log(String msg) {
		Log.d("adp", String.valueOf(msg));
	}
}
