/*
 * Stand-in for the Alipay app's service callback (com.alipay.android.app.IRemoteServiceCallback):
 * the Alipay service asks its client to start one of its screens.
 */
package com.alipay.android.app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteServiceCallback extends IInterface {
	void startActivity(String packageName, String className, int flags, Bundle extras)
			throws RemoteException;
}
