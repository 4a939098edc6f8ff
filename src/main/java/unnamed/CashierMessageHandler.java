/*
 * Dispatches cashier messages to the controller on the given Looper. what 3 passes arg1 and obj to
 * handleResult, 2 dismisses the dialog, and 1 hands obj as a String to handleInfo. Other codes
 * only reach Handler's default handling. Exceptions are printed, so one bad message does not crash
 * the looper thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.bdgame.sdk.obf.CashierController;

public final class CashierMessageHandler extends Handler {
    final CashierController owner;

    public CashierMessageHandler(final CashierController owner, final Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(final Message message) {
        try {
            switch (message.what) {
                case 3:
                    this.owner.handleResult(message.arg1, message.obj);
                    break;
                case 2:
                    this.owner.dismissDialog();
                    break;
                case 1:
                    this.owner.handleInfo((String) message.obj);
                    break;
            }
            super.handleMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
