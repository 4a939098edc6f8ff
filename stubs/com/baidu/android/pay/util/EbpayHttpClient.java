/*
 * Stand-in for the Baidu wallet SDK's HTTP client (com.baidu.android.pay.util): the served Apache
 * client with the project's EbpayLogInterceptor, which logs each request while debug logging is
 * on for the "EbpayHttp" tag.
 */
package com.baidu.android.pay.util;

import android.util.Log;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

import unnamed.EbpayLogInterceptor;
import unnamed.LogWriter;

public class EbpayHttpClient extends DefaultHttpClient {
	private final LogWriter log = new LogWriter("EbpayHttp", Log.DEBUG, null);

	public EbpayHttpClient() {
		addRequestInterceptor(new EbpayLogInterceptor(this));
	}

	public static LogWriter a(EbpayHttpClient client) {
		return client.log;
	}

	/** The request as text: its method and address, then its headers when asked. */
	public static String a(HttpUriRequest request, boolean headers) {
		StringBuilder text = new StringBuilder(request.getMethod()).append(' ').append(request.getURI());
		for (Header header : headers ? request.getAllHeaders() : new Header[0]) {
			text.append('\n').append(header);
		}
		return text.toString();
	}
}
