/*
 * Response callback that takes a channel list result and hands it to the PayChannelView's
 * refresher through onListLoaded.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.PayChannelView;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

import java.util.List;

/**
 * Passes the preliminary channel list to the refresher.
 */
public final class CachedChannelListCallback implements ResponseCallback {
    final PayChannelView payView;

    public CachedChannelListCallback(PayChannelView paychannelview) {
        this.payView = paychannelview;
    }

    public void onListResult(int i, String s, List list) {
        // The result code is not checked. The refresher ignores this list once the final list has
        // loaded.
        PayChannelView.getRefresher(payView).onListLoaded(list);
    }

    @Override
    public void onResult(int i, String s, Object obj) {
        // The untyped result is cast to List. A non-List object throws ClassCastException here,
        // while null passes through the cast.
        onListResult(i, s, (List) obj);
    }
}
