package unnamed;

import com.baidu.bdgame.sdk.obf.PasswordDialog;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * Receives the password change response and hands its code and message to
 * PasswordDialog.handleModifyResult. It reaches the dialog through the click listener that created
 * it.
 */
final class PasswordChangeCallback implements ResponseCallback<Void> {
  final PasswordChangeClickListener host;

  PasswordChangeCallback(final PasswordChangeClickListener from) {
    host = from;
  }

  @Override
  public void onResult(final int code, final String message, final Void result) {
    PasswordDialog.handleModifyResult(host.host, code, message);
  }
}
