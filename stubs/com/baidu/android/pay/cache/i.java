/*
 * Stand-in for the Baidu wallet SDK's cache request (com.baidu.android.pay.cache.i).
 */
package com.baidu.android.pay.cache;

public class i {
	public final int id;
	public o c;
	public n d;

	public i(int id, o entry, n callback) {
		this.id = id;
		c = entry;
		d = callback;
	}
}
