/*
 * Stand-in for Baidu mobile statistics (com.baidu.mobstat.StatService): counts each event id
 * and label in memory and writes it to the Android log instead of sending it.
 */
package com.baidu.mobstat;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.util.Log;

public class StatService {
	private static final Map<String, Integer> sCounts = new HashMap<String, Integer>();

	public static synchronized void onEvent(Context context, String id, String label, int acc) {
		String key = id + "/" + label;
		Integer n = sCounts.get(key);
		sCounts.put(key, (n == null ? 0 : n) + acc);
		Log.d("mobstat", key + " +" + acc);
	}

	public static synchronized int getCount(String id, String label) {
		Integer n = sCounts.get(id + "/" + label);
		return n == null ? 0 : n;
	}
}
