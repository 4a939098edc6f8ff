/*
 * Stand-in for the Alipay app's pay service interface (com.alipay.android.app.IAlixPay, AIDL
 * style). Only the in-process form is kept: asInterface returns the local service object, so a
 * service bound in the same process (or a test's) is called directly.
 */
package com.alipay.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAlixPay extends IInterface {
	/** Pays with the order text; blocks until the result text is known. */
	String Pay(String payInfo) throws RemoteException;

	void registerCallback(IRemoteServiceCallback callback) throws RemoteException;

	void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException;

	public static abstract class Stub extends Binder implements IAlixPay {
		private static final String DESCRIPTOR = "com.alipay.android.app.IAlixPay";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IAlixPay asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			// A binder from another process gives null here, unlike an AIDL-generated stub, which
			// wraps it in a forwarding proxy.
			return local instanceof IAlixPay ? (IAlixPay) local : null;
		}

		public IBinder asBinder() {
			return this;
		}
	}
}
