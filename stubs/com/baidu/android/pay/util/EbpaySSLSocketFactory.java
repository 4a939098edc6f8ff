/*
 * Stand-in for the Baidu wallet SDK's TLS socket factory (com.baidu.android.pay.util): TLS whose
 * certificate checks go through the project's PlatformTrustManager (the platform checks).
 */
package com.baidu.android.pay.util;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import unnamed.PlatformTrustManager;

public class EbpaySSLSocketFactory {
	private final SSLContext mContext;

	public EbpaySSLSocketFactory() throws GeneralSecurityException {
		mContext = SSLContext.getInstance("TLS");
		mContext.init(null, new TrustManager[] { new PlatformTrustManager(this) }, null);
	}

	public SSLSocketFactory getSocketFactory() {
		return mContext.getSocketFactory();
	}
}
