/*
 * Clear-button handler for a PasswordDialog's new password field: each click sets that field's
 * text to an empty string.
 */
package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.PasswordDialog;

public final class DialogSecondClearListener implements View.OnClickListener {
  final PasswordDialog host;

  public DialogSecondClearListener(final PasswordDialog from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    PasswordDialog.getNewPasswordInput(host).setText("");
  }
}
