/*
 * Runs LoginFlow.startLogin for its flow, letting the start of login be deferred as a Runnable.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.LoginFlow;

public final class LoginStartRunnable implements Runnable {
    final LoginFlow owner;

    public LoginStartRunnable(LoginFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LoginFlow.startLogin(owner);
    }
}
