/*
 * Stand-in for the mobile statistics SDK (com.baidu.mobstat), in its smallest form: each event is
 * kept in memory as "id label count" instead of being sent.
 */
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;

public class StatService {
	public static final ArrayList<String> events = new ArrayList<String>();

	public static void onEvent(Context context, String id, String label, int count) {
		events.add(id + " " + label + " " + count);
	}
}
