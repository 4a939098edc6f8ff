package com.bridetra.common.net.http.callback;

/**
 * The helper app's user service as the user-centre lists hold it; see com.bridetra.a.a.a.a.IDKUserService.
 */
public interface RequestCallback {
    /** Runs a helper command op with its data; see com.bridetra.a.a.a.a.IDKUserService. */
    int a(int op, String data) throws android.os.RemoteException;
}
