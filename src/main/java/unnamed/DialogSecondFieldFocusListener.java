/*
 * Keeps the new password field's clear button in step with focus, showing it only while that field
 * has focus and holds text.
 */
package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.PasswordDialog;

public final class DialogSecondFieldFocusListener implements View.OnFocusChangeListener {
  final PasswordDialog host;

  public DialogSecondFieldFocusListener(final PasswordDialog from) {
    host = from;
  }

  @Override
  public void onFocusChange(final View v, final boolean hasFocus) {
    // GONE rather than INVISIBLE, so the hidden button gives up its layout space.
    if (hasFocus && PasswordDialog.getNewPasswordInput(host).getText().length() > 0) {
      (PasswordDialog.getNewPasswordClear(host)).setVisibility(View.VISIBLE);
    } else {
      (PasswordDialog.getNewPasswordClear(host)).setVisibility(View.GONE);
    }
  }
}
