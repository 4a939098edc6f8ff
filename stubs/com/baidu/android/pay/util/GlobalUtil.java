/*
 * Stand-in for the Baidu wallet SDK's dialog helpers (com.baidu.android.pay.util.GlobalUtil).
 */
package com.baidu.android.pay.util;

import android.app.Activity;

public class GlobalUtil {
	/** Shows a managed dialog; the text comes from the activity (msg is always ""). */
	public static void safeShowDialog(Activity activity, int id, String msg) {
		if (activity == null || activity.isFinishing()) {
			return;
		}
		try {
			activity.showDialog(id);
		} catch (Exception e) {
			LogUtil.e("GlobalUtil", "showDialog " + id, e);
		}
	}

	/** Dismisses a managed dialog; one never shown is ignored. */
	public static void safeDismissDialog(Activity activity, int id) {
		try {
			activity.dismissDialog(id);
		} catch (IllegalArgumentException e) {
			// never shown
		}
	}
}
