/*
 * Client-side Binder proxy for the SSO info service with three calls: getInfo sends a string as
 * code 1, and registerCallback and unregisterCallback send a listener's binder as codes 2 and 3.
 * Each call writes the same interface token first, blocks for the reply and rethrows any exception
 * the service reported. Each also returns both pooled parcels in finally. The codes and argument
 * order must stay in step with the service's stub.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.sumeru.sso.aidl.BaiduSSOInfo;
import com.baidu.sumeru.sso.aidl.BaiduSSOInfoListener;

public class SSOInfoProxy
    implements BaiduSSOInfo
{

    private IBinder remote;

    public SSOInfoProxy(IBinder iBinder)
    {
        remote = iBinder;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    @Override
    public void getInfo(String s)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            // The token must match the descriptor the remote stub enforces, or the service rejects
            // the call.
            parcel.writeInterfaceToken("com.baidu.sumeru.sso.aidl.BaiduSSOInfo");
            parcel.writeString(s);
            remote.transact(1, parcel, reply, 0);
            reply.readException();
        }
        finally
        {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void registerCallback(BaiduSSOInfoListener baidussoinfolistener)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.baidu.sumeru.sso.aidl.BaiduSSOInfo");
            // Only the listener's binder crosses the process boundary, and a null listener is sent
            // as a null binder; the service can call back through it as SSOInfoListenerProxy does.
            parcel.writeStrongBinder(baidussoinfolistener != null ? baidussoinfolistener.asBinder() : null);
            remote.transact(2, parcel, reply, 0);
            reply.readException();
        }
        finally
        {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void unregisterCallback(BaiduSSOInfoListener baidussoinfolistener)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.baidu.sumeru.sso.aidl.BaiduSSOInfo");
            // Unregistering sends the listener's binder the same way registration does, under code
            // 3.
            parcel.writeStrongBinder(baidussoinfolistener != null ? baidussoinfolistener.asBinder() : null);
            remote.transact(3, parcel, reply, 0);
            reply.readException();
        }
        finally
        {
            reply.recycle();
            parcel.recycle();
        }
    }

}
