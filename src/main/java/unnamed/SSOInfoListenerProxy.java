/*
 * Client-side Binder proxy for the SSO info listener interface. onResult writes the interface
 * token and the string into a parcel and sends it as transaction code 1. It then rethrows any
 * exception the remote side wrote into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.sumeru.sso.aidl.BaiduSSOInfoListener;

public class SSOInfoListenerProxy
    implements BaiduSSOInfoListener
{

    private IBinder remote;

    public SSOInfoListenerProxy(IBinder iBinder)
    {
        remote = iBinder;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    @Override
    public void onResult(String s)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.baidu.sumeru.sso.aidl.BaiduSSOInfoListener");
            parcel.writeString(s);
            // Flags 0 makes this a blocking two-way call, so a reply exists for readException to
            // check.
            remote.transact(1, parcel, reply, 0);
            reply.readException();
        }
        finally
        {
            // Both parcels come from the shared pool and are returned in finally, even when
            // transact or readException throws.
            reply.recycle();
            parcel.recycle();
        }
    }

}
