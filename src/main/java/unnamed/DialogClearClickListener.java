/*
 * Clear-button handler for a PasswordDialog: each click empties the old password field, which is
 * fetched through the dialog's static accessor.
 */
package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.PasswordDialog;

public final class DialogClearClickListener implements View.OnClickListener {
  final PasswordDialog host;

  public DialogClearClickListener(final PasswordDialog from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    PasswordDialog.getOldPasswordInput(host).setText("");
  }
}
