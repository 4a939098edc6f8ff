/*
 * Declares the Binder interface of the helper's user service, whose three remote calls are told
 * apart only by their argument lists, plus a Stub that turns a raw IBinder into that interface.
 * asInterface is the single way in: it returns null for a null binder, the local object when one
 * is registered under DESCRIPTOR, and otherwise a UserServiceProxy around the binder. Every call
 * may throw RemoteException.
 */
package com.bridetra.a.a.a.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import unnamed.UserServiceProxy;

/**
 * The helper app's user service (com.bridetra.game.helper.ex.uservice.IDKUserService), reached
 * over Binder: a(op, data) runs a command, e.g. 1 exchange, 8 bind, 16 open.
 */
public interface IDKUserService extends IInterface, com.bridetra.common.net.http.callback.RequestCallback {
    /**
     * Key that asInterface passes to queryLocalInterface; a local object is found only when it was
     * registered under this exact string.
     */
    String DESCRIPTOR = "com.bridetra.game.helper.ex.uservice.IDKUserService";

    /** Transaction 2. */
    int a() throws RemoteException;

    /** Transaction 3: a command with its data. */
    int a(int op, String data) throws RemoteException;

    /** Transaction 1. */
    int a(String first, String second) throws RemoteException;

    /**
     * Turns the helper's binder into the service interface: the local object when the binder is
     * in this process, else a UserServiceProxy that marshals each call.
     */
    abstract class Stub {
        public static IDKUserService asInterface(IBinder binder) {
            // Callers must check for null, because a missing binder gives no interface at all.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDKUserService) {
                return (IDKUserService) local;
            }
            return new UserServiceProxy(binder);
        }
    }
}
