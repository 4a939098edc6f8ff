/*
 * Receives the answer to a verify request made by KeyUpgradeTask and passes the code and result to
 * the task's polling handler, together with the task's verify page.
 */
package unnamed;

import android.app.Activity;

import com.baidu.bdgame.sdk.obf.ActivityCallback;
import com.baidu.bdgame.sdk.obf.UpgradeResult;

final class KeyUpgradeCallback extends ActivityCallback {
    final KeyUpgradeTask task;

    KeyUpgradeCallback(KeyUpgradeTask task, Activity dependency) {
        super(dependency);
        this.task = task;
    }

    public void onUpgradeResult(int resultCode, String resultMsg, UpgradeResult result) {
        this.task.poller.handleUpgradeResult(resultCode, result, this.task.owner);
    }

    @Override
    public void onResult(int resultCode, String resultMsg, Object result) {
        // Unwraps the generic callback into the typed overload; the message text is not forwarded
        // to the poller.
        onUpgradeResult(resultCode, resultMsg, (UpgradeResult) result);
    }
}
