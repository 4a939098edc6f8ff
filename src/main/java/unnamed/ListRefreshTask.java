/*
 * Runnable that sends state 9999 to the channel view's host, the same notify that onListFinished
 * makes directly.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.PayChannelView;

final class ListRefreshTask implements Runnable {
    final ListRefresher refresher;

    ListRefreshTask(ListRefresher listrefresher) {
        this.refresher = listrefresher;
    }

    @Override
    public void run() {
        PayChannelView.getHostView(refresher.host).notifyState(9999);
    }
}
