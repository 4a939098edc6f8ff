/*
 * Stand-in for the single sign-on service's AIDL interface (com.baidu.sumeru.sso.aidl). The
 * client side is the project's SSOInfoProxy; Stub is the service side, codes 1 getInfo, 2
 * registerCallback, 3 unregisterCallback.
 */
package com.baidu.sumeru.sso.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.SSOInfoProxy;

public interface BaiduSSOInfo extends IInterface {
	String DESCRIPTOR = "com.baidu.sumeru.sso.aidl.BaiduSSOInfo";

	void getInfo(String flag) throws RemoteException;

	void registerCallback(BaiduSSOInfoListener listener) throws RemoteException;

	void unregisterCallback(BaiduSSOInfoListener listener) throws RemoteException;

	abstract class Stub extends Binder implements BaiduSSOInfo {
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static BaiduSSOInfo asInterface(IBinder binder) {
			if (binder == null)
				return null;
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local instanceof BaiduSSOInfo)
				return (BaiduSSOInfo) local;
			return new SSOInfoProxy(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code < 1 || code > 3)
				return super.onTransact(code, data, reply, flags);
			data.enforceInterface(DESCRIPTOR);
			if (code == 1)
				getInfo(data.readString());
			else if (code == 2)
				registerCallback(BaiduSSOInfoListener.Stub.asInterface(data.readStrongBinder()));
			else
				unregisterCallback(BaiduSSOInfoListener.Stub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		}
	}
}
