/*
 * Handles two deliveries of the payment channel list plus an order result. onListLoaded stores an
 * early list and, if that list is non-empty, schedules a refresh one second later. onListFinished
 * stores a non-empty later list, cancels that scheduled refresh and notifies at once. It also sets
 * listLoaded, so any later onListLoaded is ignored.
 */
package unnamed;

import android.os.Handler;

import com.baidu.bdgame.sdk.obf.ChannelItem;
import com.baidu.bdgame.sdk.obf.OrderResult;
import com.baidu.bdgame.sdk.obf.PayChannelView;

import java.util.List;

public class ListRefresher {
    final PayChannelView host;

    /**
     * Refresh queued by onListLoaded; it is removed and cleared once onListFinished accepts a
     * list.
     */
    private Runnable pendingTask;

    private boolean listLoaded;

    private Handler handler;

    private ListRefresher(PayChannelView paychannelview) {
        host = paychannelview;
        listLoaded = false;
        // Created without a Looper argument, so it runs tasks on the looper of the constructing
        // thread.
        handler = new Handler();
    }

    /**
     * The callback argument is not used.
     */
    public ListRefresher(PayChannelView paychannelview, PayChannelCallback callback) {
        this(paychannelview);
    }

    void applyResult(OrderResult orderresult) {
        if (orderresult != null) {
            ChannelItem channelitem = host.getSelectedChannel();

            if (channelitem != null) {
                // A status of 0 leaves the selected channel's own status unchanged.
                if (orderresult.getStatus() != 0) {
                    channelitem.setStatus(orderresult.getStatus());
                }
                PayChannelView.getHostView(host).notifyState(10000);
                PayChannelView.getHostView(host).showResult(orderresult.getResult());
            }
        }
    }

    void onListFinished(List list) {
        // A null or empty list is ignored, which leaves listLoaded false and any pending refresh
        // in place.
        if (list != null && list.size() > 0) {
            listLoaded = true;
            PayChannelView.setChannelList(host, list);
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
                pendingTask = null;
            }
            PayChannelView.getHostView(host).notifyState(9999);
        }
    }

    void onListLoaded(List list) {
        if (!listLoaded) {
            // The list is stored even when null or empty, but a refresh is scheduled only for a
            // non-empty one.
            PayChannelView.setChannelList(host, list);
            // Show the preliminary list after a second unless the final list arrives first
            if (PayChannelView.getChannelList(host) != null && PayChannelView.getChannelList(host).size() > 0) {
                pendingTask = new ListRefreshTask(this);
                handler.postDelayed(pendingTask, 1000L);
            }
        }
    }
}
