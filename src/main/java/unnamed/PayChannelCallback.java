/*
 * Response callback for fetching the payment channel. Code 0 applies the channel to the view. A
 * code that ErrorUtil.isSilentError accepts shows an empty error tip, and any other code shows the
 * channel-fetch failure string.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ErrorUtil;
import com.baidu.bdgame.sdk.obf.PayChannel;
import com.baidu.bdgame.sdk.obf.PayChannelView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

public final class PayChannelCallback implements ResponseCallback {
    final PayChannelView payView;

    public PayChannelCallback(PayChannelView payChannelview) {
        this.payView = payChannelview;
    }

    public void onChannelResult(int i, String s, PayChannel payChannel) {
        if (i == 0) {
            payView.applyChannel(payChannel);
        } else if (ErrorUtil.isSilentError(i)) {
            // A silent error still calls showErrorTip, only with empty text.
            PayChannelView.getHostView(payView).showErrorTip("");
        } else {
            PayChannelView.getHostView(payView).showErrorTip(ResourceUtil.getString(PayChannelView.getHostView(payView).getContext(), "bdp_paycenter_tips_paychannel_get_fail"));
        }
    }

    @Override
    public void onResult(int i, String s, Object obj) {
        // Casts obj to PayChannel, which throws ClassCastException for any other type.
        onChannelResult(i, s, (PayChannel) obj);
    }
}
