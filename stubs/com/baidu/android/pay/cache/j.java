/*
 * Stand-in for the Baidu wallet SDK's download task payload (com.baidu.android.pay.cache.j).
 */
package com.baidu.android.pay.cache;

public class j {
	public o a;
	final i request;

	public j(i request) {
		this.request = request;
		a = request.c;
	}
}
