/*
 * Drives the verify polling loop on an Android Handler. start records the start time and posts a
 * message, each message runs a KeyUpgradeTask, and the task's callback comes back here through
 * handleUpgradeResult. Depending on the result code, it either applies the pending status to the
 * verify page and stops, or schedules the next message one second later. The page is held weakly,
 * so polling stops once the page is gone, and SmsSentReceiver can set finished to end the loop at
 * the next rescheduling point.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.UpgradeResult;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.bdgame.sdk.obf.VerifyPage;

import java.lang.ref.WeakReference;

public class UpgradePollingHandler extends Handler {
    /**
     * Weak so that queued messages do not keep the verify page reachable.
     */
    private WeakReference ref;
    private long startTime;
    private boolean upgradeRequested;
    private boolean finished;
    /**
     * The status applied to the page whenever polling ends.
     */
    private int pendingStatus;

    public UpgradePollingHandler(VerifyPage owner, int pendingStatus) {
        this.ref = new WeakReference(owner);
        this.pendingStatus = pendingStatus;
    }

    final void handleUpgradeResult(int resultCode, UpgradeResult upgradeResult, VerifyPage owner) {
        Log.d("BaiduPlatformSDK", "ACT: pass one key upgrade, resultCode:" + resultCode);
        if (owner != null) {
            // Codes -100 and 2 continue polling, and -100 also sends the SMS once if it was not
            // sent yet. Code 0 applies the result's status, then the pending status. Every other
            // code applies the pending status and stops.
            switch (resultCode) {
                case -200:
                    VerifyPage.applyStatus(owner, pendingStatus);
                    return;
                case -100:
                    // 仅在尚未发送且未结束时发送一次短信
                    if (!upgradeRequested && !finished) {
                        PassportManager.sendSms(VerifyPage.getHost(owner).getActivity(),
                                VerifyPage.getCode(owner));
                        upgradeRequested = true;
                    }
                    break;
                case 0:
                    VerifyPage.applyStatus(owner, upgradeResult.getStatus());
                    VerifyPage.applyStatus(owner, pendingStatus);
                    return;
                case 1:
                    VerifyPage.applyStatus(owner, pendingStatus);
                    return;
                case 2:
                    break;
                case 5:
                    VerifyPage.applyStatus(owner, pendingStatus);
                    return;
                case 16:
                    VerifyPage.applyStatus(owner, pendingStatus);
                    return;
                case 190016:
                    VerifyPage.applyStatus(owner, pendingStatus);
                    return;
                default:
                    VerifyPage.applyStatus(owner, pendingStatus);
                    return;
            }
            // 未结束则进行下一轮轮询，否则直接退出
            if (!finished) {
                sendEmptyMessageDelayed(0, 1000);
            } else VerifyPage.applyStatus(owner, pendingStatus);
        }
    }

    public void start() {
        // Resetting both flags lets the same handler be started again with a fresh 30 second
        // window.
        startTime = SystemClock.elapsedRealtime();
        upgradeRequested = false;
        finished = false;
        sendEmptyMessage(0);
    }

    public void markFinished() {
        finished = true;
    }

    @Override
    public void handleMessage(Message msg) {
        VerifyPage owner = (VerifyPage) ref.get();
        // If the page has been collected, no task is run and nothing is rescheduled, so the loop
        // ends.
        if (owner != null) {
            // 已等待超过30s，则不再轮询
            if (SystemClock.elapsedRealtime() - startTime > 30000) {
                VerifyPage.applyStatus(owner, pendingStatus);
            } else {
                KeyUpgradeTask task = new KeyUpgradeTask(this, VerifyPage.getHost(owner).getActivity(), owner);
                VerifyCodeRequester.request(VerifyPage.getHost(owner).getActivity(), task);
            }
        }
    }
}
