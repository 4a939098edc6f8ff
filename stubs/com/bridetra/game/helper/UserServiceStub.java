// Stands in for the helper app's user service (another app, not rebuilt here): the Binder
// side of IDKUserService. It checks the interface token, records each command it is sent and
// answers 0 for a known user (set by the host), -1 otherwise.
package com.bridetra.game.helper;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class UserServiceStub extends Binder {
    public static final String DESCRIPTOR = "com.bridetra.game.helper.ex.uservice.IDKUserService";
    /** Commands received, as "op data". */
    public final List<String> commands = new ArrayList<String>();
    /** The user the helper is signed in with, or null. */
    public String user;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        int result;
        if (code == 3) {
            commands.add(data.readInt() + " " + data.readString());
            result = user != null ? 0 : -1;
        } else if (code == 1) {
            user = data.readString();
            data.readString();
            result = 0;
        } else if (code == 2) {
            result = commands.size();
        } else {
            return false;
        }
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }
}
