/*
 * Stand-in for the UnionPay SDK's HTTP request (com.unionpay.mobile.android.net.d): method
 * (1 = POST), URL and body.
 */
package com.unionpay.mobile.android.net;

public class d {
	public final int method;
	public final String url;
	public final byte[] body;

	public d(int method, String url, byte[] body) {
		this.method = method;
		this.url = url;
		this.body = body;
	}
}
