/*
 * Keeps the install helper's Alipay service reference in step with the binding. It is set to the
 * IAlixPay proxy on connect and to null on disconnect. Unlike CashierServiceConnection, it
 * notifies no waiting thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;
import com.baidu.bdgame.sdk.obf.InstallHelper;

public final class AlixPayServiceConnection implements ServiceConnection {
    final InstallHelper owner;

    public AlixPayServiceConnection(final InstallHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        InstallHelper.setService(this.owner, IAlixPay.Stub.asInterface(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        InstallHelper.setService(this.owner, (IAlixPay) null);
    }
}
