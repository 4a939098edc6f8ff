/*
 * Stand-in for the Baidu wallet SDK's resource look-ups by name
 * (com.baidu.android.pay.d.a): a = view id, b = string id, i = string, j = colour.
 */
package com.baidu.android.pay.d;

import android.content.Context;

import com.baidu.android.pay.res.ResUtils;

public class a {
	public static int a(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static int b(Context context, String name) {
		return ResUtils.getStringId(context, name);
	}

	public static String i(Context context, String name) {
		return ResUtils.getString(context, name);
	}

	public static int j(Context context, String name) {
		return context.getResources().getColor(
				context.getResources().getIdentifier(name, "color", context.getPackageName()));
	}
}
