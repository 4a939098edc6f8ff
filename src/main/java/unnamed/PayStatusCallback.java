/*
 * Maps status changes from the pay status dialog onto the controller's listener. Status 1 calls
 * onReset, status 3 passes the order to onOrderSelected, and every other status is ignored.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.PayOrder;
import com.baidu.bdgame.sdk.obf.PayStatusDialog.Listener;
import com.baidu.bdgame.sdk.obf.PayStatusView;

public final class PayStatusCallback implements Listener {
    final PayStatusView channelHolder;

    public PayStatusCallback(PayStatusView paystatusview) {
        this.channelHolder = paystatusview;
    }

    @Override
    public void onStatusChanged(int i, PayOrder payorder) {
        // With no listener set, every status, including 1 and 3, is dropped.
        if (PayStatusView.getController(channelHolder).getListener() != null) {
            switch (i) {
            case 1:
                PayStatusView.getController(channelHolder).getListener().onReset();
                break;

            case 3:
                PayStatusView.getController(channelHolder).getListener().onOrderSelected(payorder);
                break;

            default:
                break;
            }
        }
    }
}
