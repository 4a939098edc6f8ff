/*
 * Stand-in for the Baidu wallet SDK's cache entry (com.baidu.android.pay.cache.o): a the URL,
 * c the priority level key, g whether a stored file is looked for first.
 */
package com.baidu.android.pay.cache;

public class o {
	public Object a;
	public String c;
	public boolean g;

	public o(String url, String level, boolean useStored) {
		a = url;
		c = level;
		g = useStored;
	}
}
