/*
 * Listens for the sent-SMS broadcast: on the first matching intent it unregisters itself, logs the
 * send result code, and marks the poller finished if the send did not succeed.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.VerifyPage;

final class SmsSentReceiver extends BroadcastReceiver {
    final SmsSendTask task;
    final UpgradePollingHandler poller;

    SmsSentReceiver(SmsSendTask task, UpgradePollingHandler poller) {
        this.task = task;
        this.poller = poller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PassportManager.SMS_SENT_ACTION.equals(intent.getAction())) {
            VerifyPage.getHost(task.owner).getActivity().unregisterReceiver(this);
            Logger.log(getClass(), "send sms status: " + getResultCode());
            // Marking finished does not stop the handler at once; instead of scheduling another
            // round, the next -100 or 2 result then applies the pending status.
            if (getResultCode() != Activity.RESULT_OK) {
                poller.markFinished();
            }
        }
    }
}
