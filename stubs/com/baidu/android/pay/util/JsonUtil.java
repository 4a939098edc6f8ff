/*
 * Stand-in for the Baidu wallet SDK's JSON helper (com.baidu.android.pay.util.JsonUtil): parses a
 * reply into its bean with the project's JsonBeanParser; a turns on debug printing.
 */
package com.baidu.android.pay.util;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonBeanParser;

public class JsonUtil {
	public static boolean a = false;

	@SuppressWarnings("unchecked")
	public static <T> T fromJson(String json, Class<T> cls) throws JSONException {
		return (T) JsonBeanParser.parseObject(new JSONObject(json), cls);
	}
}
