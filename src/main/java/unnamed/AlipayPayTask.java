/*
 * Runs one Alipay payment on a worker thread and reports the outcome as a Message to a Handler. It
 * blocks on the connector's lock until CashierServiceConnection stores the bound service and
 * notifies. It then pays, unbinds and posts the result string. On any exception it posts the
 * exception text instead. Both paths use the same what code, so the receiver tells success from
 * failure only by the text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.bdgame.sdk.obf.AlipayConnector;
import com.baidu.bdgame.sdk.obf.Logger;

public final class AlipayPayTask implements Runnable {
    final AlipayConnector owner;
    final String payInfo;
    final Handler resultHandler;
    final int messageWhat;

    public AlipayPayTask(final AlipayConnector owner, final String payInfo, final int messageWhat, final Handler handler) {
        this.owner = owner;
        this.payInfo = payInfo;
        this.messageWhat = messageWhat;
        this.resultHandler = handler;
    }

    @Override
    public void run() {
        try {
            // Wait until the Alipay service is bound
            synchronized (AlipayConnector.getLock(this.owner)) {
                // The check runs under the lock, so a notify sent before this point can't be
                // missed: if the service is already set, no wait happens.
                if (AlipayConnector.getService(this.owner) == null) {
                    AlipayConnector.getLock(this.owner).wait();
                }
            }
            AlipayConnector.getService(this.owner).registerCallback(AlipayConnector.getCallback(this.owner));
            final String result = AlipayConnector.getService(this.owner).Pay(this.payInfo);
            Logger.i(AlipayConnector.TAG, "After Pay: " + result);
            // The flag is cleared before unbinding so the catch block won't unbind a second time
            // if a later step throws.
            this.owner.binding = false;
            AlipayConnector.getService(this.owner).unregisterCallback(AlipayConnector.getCallback(this.owner));
            AlipayConnector.getActivity(this.owner).getApplicationContext().unbindService(AlipayConnector.getConnection(this.owner));
            // A fresh Message carries the raw Pay result, and its what code is the one the caller
            // chose.
            final Message message = new Message();
            message.what = this.messageWhat;
            message.obj = result;
            this.resultHandler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            // Still bound when the pay itself failed: release the service once.
            if (this.owner.binding) {
                this.owner.binding = false;
                AlipayConnector.getActivity(this.owner).getApplicationContext().unbindService(AlipayConnector.getConnection(this.owner));
            }
            final Message message = new Message();
            message.what = this.messageWhat;
            message.obj = e.toString();
            this.resultHandler.sendMessage(message);
        }
    }
}
