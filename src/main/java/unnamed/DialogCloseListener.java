/*
 * Close-button handler for a PasswordDialog: each click asks the dialog to finish its activity
 * through finishActivityFromController.
 */
package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.PasswordDialog;

public final class DialogCloseListener implements View.OnClickListener {
  final PasswordDialog host;

  public DialogCloseListener(final PasswordDialog from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    host.finishActivityFromController();
  }
}
