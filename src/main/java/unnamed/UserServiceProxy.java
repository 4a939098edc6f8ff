/*
 * The client side of a Binder interface. Each method writes the interface token and its arguments
 * into a Parcel, calls transact on the remote IBinder with a fixed code, rethrows any exception
 * the remote side recorded, and reads back an int. Parcels are obtained per call and recycled in
 * finally, so they go back to the pool even when transact or readException throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class UserServiceProxy implements com.bridetra.a.a.a.a.IDKUserService
{

    private IBinder remote;
    
    public UserServiceProxy(IBinder remoteService)
    {
        remote = remoteService;
    }

    @Override
    public int a()
        throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int isRemove;
          try
          {
                data.writeInterfaceToken("com.bridetra.game.helper.ex.uservice.IDKUserService");
                // Code 2 sends nothing beyond the token; the codes used here are 1 for two
                // strings, 2 for none and 3 for an int and a string, and must match the remote
                // side's numbering.
                remote.transact(2, data, reply, 0);
                // readException must come before readInt, because the reply begins with the
                // exception header the remote side writes.
                reply.readException();
                isRemove = reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        return isRemove;
    }

    @Override
    public int a(int type, String data)
        throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
          try {
                _data.writeInterfaceToken("com.bridetra.game.helper.ex.uservice.IDKUserService");
                // The int is written before the string, and the remote side must read them in that
                // order.
                _data.writeInt(type);
                _data.writeString(data);
                remote.transact(3, _data, _reply, 0);
                _reply.readException();
                _result = _reply.readInt();
            } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public int a(String first, String second)
        throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
          try {
                _data.writeInterfaceToken("com.bridetra.game.helper.ex.uservice.IDKUserService");
                _data.writeString(first);
                _data.writeString(second);
                // first is written before second, so swapping them here swaps them on the remote
                // side.
                remote.transact(1, _data, _reply, 0);
                _reply.readException();
                _result = _reply.readInt();
            } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public IBinder asBinder()
    {
        // Returns the same IBinder given to the constructor.
        return remote;
    }
    
}
