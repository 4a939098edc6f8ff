// Stands in for the game SDK's Alipay connector (outside code, not rebuilt here): binds the Alipay
// app's IAlixPay service and sends the order from a worker thread (AlipayPayTask), whose answer
// goes to the given Handler.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;

import unnamed.AlipayPayTask;
import unnamed.CashierServiceConnection;

public class AlipayConnector {
    public static final String TAG = "AlipayConnector";
    public boolean binding;
    private final Object lock = new Object();
    private final Activity activity;
    private final ServiceConnection connection = new CashierServiceConnection(this);
    private IAlixPay service;

    /** The Alipay service asks for one of its screens. */
    private final IRemoteServiceCallback callback = new IRemoteServiceCallback() {
        public void startActivity(String packageName, String className, int flags, Bundle extras) {
            activity.startActivity(new Intent().setClassName(packageName, className).addFlags(flags).putExtras(extras));
        }

        public IBinder asBinder() {
            return null;
        }
    };

    public AlipayConnector(Activity activity) {
        this.activity = activity;
    }

    /** The installed Alipay app's pay service, or null without one. */
    protected Intent serviceIntent() {
        Intent intent = new Intent(IAlixPay.class.getName());
        ResolveInfo info = activity.getPackageManager().resolveService(intent, 0);
        return info == null ? null : intent.setClassName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    public void pay(String info, int what, Handler handler) {
        binding = true;
        activity.getApplicationContext().bindService(serviceIntent(), connection, Context.BIND_AUTO_CREATE);
        new Thread(new AlipayPayTask(this, info, what, handler)).start();
    }

    public static Object getLock(AlipayConnector c) {
        return c.lock;
    }

    public static IAlixPay getService(AlipayConnector c) {
        return c.service;
    }

    public static void setService(AlipayConnector c, IAlixPay service) {
        c.service = service;
    }

    public static IRemoteServiceCallback getCallback(AlipayConnector c) {
        return c.callback;
    }

    public static Activity getActivity(AlipayConnector c) {
        return c.activity;
    }

    public static ServiceConnection getConnection(AlipayConnector c) {
        return c.connection;
    }
}
