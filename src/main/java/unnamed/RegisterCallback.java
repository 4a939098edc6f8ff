package unnamed;

import com.baidu.bdgame.sdk.obf.RegisterPage;
import com.baidu.bdgame.sdk.obf.RegisterResult;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * Passes a register response to RegisterPage.onRegisterResult. The username it passes is the one
 * the task sent, and it reaches the page through the task and its click listener.
 */
final class RegisterCallback implements ResponseCallback<RegisterResult> {
  final RegisterTask task;
  final String username;

  RegisterCallback(final RegisterTask from, final String name) {
    task = from;
    username = name;
  }

  @Override
  public void onResult(final int code, final String message, final RegisterResult result) {
    RegisterPage.onRegisterResult(task.owner.host, username, code, result);
  }
}
