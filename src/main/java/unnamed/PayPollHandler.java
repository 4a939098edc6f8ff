/*
 * Polls the payment result of one order id. startPolling shows a loading dialog, resets the delay
 * and start time, and posts message 0. handleMessage sends a bk.d query, and PollResultListener
 * passes the answer to handleQueryResult. That method either schedules the next query or ends
 * through notifyResult.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.baidu.bdgame.sdk.obf.bk;
import com.baidu.bdgame.sdk.obf.cf;
import com.baidu.bdgame.sdk.obf.de;
import com.baidu.bdgame.sdk.obf.hf;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.l;

//轮询支付结果，重试间隔逐次加倍，直到超时
public class PayPollHandler extends Handler {
    private final static long DEFAULT_RETRY_DELAY = 2000;

    private hf owner;
    private String orderId;
    private long retryDelay = DEFAULT_RETRY_DELAY;
    private long startTime;

    public PayPollHandler(hf owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    final void handleQueryResult(int errCode, String errDesc, de data) {
        if (errCode == 0 && data != null) {
            int orderStatus = data.d();
            if (orderStatus == 0) {
                // Time left of the hf.c(owner) budget, in the same milliseconds as
                // elapsedRealtime; for example, a 10000 budget after 7000 elapsed leaves 3000.
                long remainingTime = hf.c(owner) -
                        (SystemClock.elapsedRealtime() - startTime);
                Logger.i(getClass().getSimpleName(), "remainingTime:" + remainingTime);
                if (remainingTime <= 0) {
                    notifyResult(cf.submit, null);
                } else {
                    // Waits the smaller of retryDelay and the time left, then doubles the delay:
                    // 2000, 4000, 8000. With 3000 left and a delay of 4000, it waits 3000.
                    sendEmptyMessageDelayed(0,
                            remainingTime > retryDelay ? retryDelay : remainingTime);
                    retryDelay *= 2;
                }
            } else if (orderStatus == 1) {
                notifyResult(cf.success, data.f());
            } else {
                notifyResult(cf.fail, data.f());
            }
        } else {
            // A failed query or missing data ends polling as submit, with no retry.
            notifyResult(cf.submit, null);
        }
    }

    private void notifyResult(cf status, String message) {
        hf.a(owner, status, message);
        hf.b(owner).b();
    }

    public void startPolling() {
        hf.b(owner).a(
                jq.b(hf.a(owner).getActivity(), "bdp_dialog_loading_pay_result"));
        retryDelay = DEFAULT_RETRY_DELAY;
        startTime = SystemClock.elapsedRealtime();
        sendEmptyMessage(0);
    }

    public void stopPolling() {
        removeMessages(0);
    }

    @Override
	public void handleMessage(Message msg) {
        l callback = l.a(
                new PollResultListener(this));

        // If bk.d refuses the query, polling ends at once as submit. Otherwise the callback is
        // registered through appendDiscardCallback.
        if (bk.d(hf.a(owner).getActivity(),
                orderId, callback)) {
            hf.a(owner).appendDiscardCallback(callback);
        } else {
            notifyResult(cf.submit, null);
        }
    }
}
