package com.bridetra.a.a.a.a;

import android.os.IBinder;
import android.os.IInterface;

import unnamed.UserServiceProxy;

/**
 * Turns the helper's binder into the service interface: the local object when the binder is
 * in this process, else a UserServiceProxy that marshals each call.
 */
public class a$a {
    public static a a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(a.DESCRIPTOR);
        if (local instanceof a) {
            return (a) local;
        }
        return new UserServiceProxy(binder);
    }
}
