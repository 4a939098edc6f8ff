/*
 * Carries a login result JSON object and, when run, hands it with its flow to
 * LoginFlow.handleLoginResult, so the handling can be deferred as a Runnable.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.LoginFlow;

import org.json.JSONObject;

public final class LoginResultRunnable implements Runnable {
    final LoginFlow owner;
    final JSONObject json;

    public LoginResultRunnable(LoginFlow owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        LoginFlow.handleLoginResult(owner, json);
    }
}
