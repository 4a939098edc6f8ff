/*
 * Wraps LoginFlow.handleLoginFail for the given flow so the failure handling can be passed around
 * as a Runnable.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.LoginFlow;

public final class LoginFailRunnable implements Runnable {
    final LoginFlow owner;

    public LoginFailRunnable(LoginFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LoginFlow.handleLoginFail(owner);
    }
}
