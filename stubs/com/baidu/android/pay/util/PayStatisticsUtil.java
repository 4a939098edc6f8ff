/*
 * Stand-in for the Baidu wallet SDK's statistics helper (com.baidu.android.pay.util); forwards to
 * StatService.
 */
package com.baidu.android.pay.util;

import android.content.Context;

import com.baidu.mobstat.StatService;

public class PayStatisticsUtil {
	public static void onEvent(Context context, String id) {
		onEvent(context, id, "");
	}

	public static void onEvent(Context context, String id, String label) {
		StatService.onEvent(context, id, label == null ? "" : label, 1);
	}
}
