/*
 * Response callback for an order request. On code 0 with a non-null result, it hands the result's
 * channel list to the refresher, then applies the result itself.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.OrderResult;
import com.baidu.bdgame.sdk.obf.PayChannelView;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

public final class OrderResultCallback implements ResponseCallback {
    final PayChannelView payView;

    public OrderResultCallback(PayChannelView paychannelview) {
        this.payView = paychannelview;
    }

    public void onOrderResult(int i, String s, OrderResult orderresult) {
        if (i == 0 && orderresult != null) {
            // Runs before applyResult, so a non-empty list is stored and notified before state
            // 10000 is sent.
            PayChannelView.getRefresher(payView).onListFinished(orderresult.getChannelList());
            PayChannelView.getRefresher(payView).applyResult(orderresult);
        }
    }

    @Override
    public void onResult(int i, String s, Object obj) {
        // Casts obj to OrderResult, which throws ClassCastException for any other type.
        onOrderResult(i, s, (OrderResult) obj);
    }
}
