package com.bridetra.a.a.a.a;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The helper app's user service (com.bridetra.game.helper.ex.uservice.IDKUserService), reached
 * over Binder: a(op, data) runs a command, e.g. 1 exchange, 8 bind, 16 open.
 */
public interface a extends IInterface, com.bridetra.common.net.http.callback.RequestCallback, b {
    String DESCRIPTOR = "com.bridetra.game.helper.ex.uservice.IDKUserService";

    /** Transaction 2. */
    int a() throws RemoteException;

    /** Transaction 3: a command with its data. */
    int a(int op, String data) throws RemoteException;

    /** Transaction 1. */
    int a(String first, String second) throws RemoteException;
}
