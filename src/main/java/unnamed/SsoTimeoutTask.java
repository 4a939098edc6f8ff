/*
 * Runs when the SSO service has not answered in time: it logs the timeout, clears the flow's
 * stored timeout task, reports SSO failure and releases SSO.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.LoginFlow;

public class SsoTimeoutTask implements Runnable {
    final LoginFlow owner;

    private SsoTimeoutTask(LoginFlow owner) {
        this.owner = owner;
    }

    // The second parameter is not used.
    public SsoTimeoutTask(LoginFlow owner, LoginStartRunnable ignored) {
        this(owner);
    }

    @Override
    public void run() {
        Logger.log(LoginFlow.class.getSimpleName(), "SSO: " + LoginFlow.getTag(owner) + ", Result: service time out.");
        // Clearing the reference first means the flow no longer holds this task once it has fired.
        LoginFlow.setSsoTimeoutTask(owner, null);
        LoginFlow.onSsoFailed(owner);
        LoginFlow.releaseSso(owner);
    }
}
