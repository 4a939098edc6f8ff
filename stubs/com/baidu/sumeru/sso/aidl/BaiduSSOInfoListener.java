/*
 * Stand-in for the single sign-on service's result listener AIDL interface
 * (com.baidu.sumeru.sso.aidl). The remote side is the project's SSOInfoListenerProxy; Stub is
 * the listening side, code 1 onResult.
 */
package com.baidu.sumeru.sso.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.SSOInfoListenerProxy;

public interface BaiduSSOInfoListener extends IInterface {
	String DESCRIPTOR = "com.baidu.sumeru.sso.aidl.BaiduSSOInfoListener";

	void onResult(String result) throws RemoteException;

	abstract class Stub extends Binder implements BaiduSSOInfoListener {
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static BaiduSSOInfoListener asInterface(IBinder binder) {
			if (binder == null)
				return null;
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local instanceof BaiduSSOInfoListener)
				return (BaiduSSOInfoListener) local;
			return new SSOInfoListenerProxy(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code != 1)
				return super.onTransact(code, data, reply, flags);
			data.enforceInterface(DESCRIPTOR);
			onResult(data.readString());
			reply.writeNoException();
			return true;
		}
	}
}
