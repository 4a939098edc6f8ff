/*
 * Stand-in for the Baidu wallet SDK's resource look-ups by name (com.baidu.android.pay.res).
 */
package com.baidu.android.pay.res;

import android.content.Context;

public class ResUtils {
	public static int getStringId(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}

	public static String getString(Context context, String name) {
		return context.getString(getStringId(context, name));
	}
}
