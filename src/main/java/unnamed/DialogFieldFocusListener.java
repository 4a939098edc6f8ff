/*
 * Keeps the old password field's clear button in step with focus, showing it only while the field
 * has focus and holds text.
 */
package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.PasswordDialog;

public final class DialogFieldFocusListener implements View.OnFocusChangeListener {
  final PasswordDialog host;

  public DialogFieldFocusListener(final PasswordDialog from) {
    host = from;
  }

  @Override
  public void onFocusChange(final View view, final boolean hasFocus) {
    // GONE rather than INVISIBLE, so the hidden button gives up its layout space.
    if (hasFocus && PasswordDialog.getOldPasswordInput(host).getText().length() > 0) {
      (PasswordDialog.getOldPasswordClear(host)).setVisibility(View.VISIBLE);
    } else {
      (PasswordDialog.getOldPasswordClear(host)).setVisibility(View.GONE);
    }
  }
}
