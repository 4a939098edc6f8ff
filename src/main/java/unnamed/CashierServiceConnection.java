/*
 * Service connection for the cashier payment binding. On connect it stores the IAlixPay proxy and
 * calls notify on the connector's lock, which wakes the AlipayPayTask waiting there for the
 * service. On disconnect it clears the reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;
import com.baidu.bdgame.sdk.obf.AlipayConnector;

public final class CashierServiceConnection implements ServiceConnection {
    final AlipayConnector owner;

    public CashierServiceConnection(final AlipayConnector owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(final ComponentName className, final IBinder service) {
        // Setting the service and notifying under the same lock the task waits on means the task
        // sees the service when it wakes.
        synchronized (AlipayConnector.getLock(this.owner)) {
            AlipayConnector.setService(this.owner, IAlixPay.Stub.asInterface(service));
            AlipayConnector.getLock(this.owner).notify();
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName className) {
        AlipayConnector.setService(this.owner, null);
    }
}
