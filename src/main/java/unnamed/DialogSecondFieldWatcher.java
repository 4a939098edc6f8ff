/*
 * After each edit to the new password field, this watcher updates that field's clear button and
 * then notifies the PasswordDialog through onInputChanged. It mirrors the old password field's
 * watcher, and its before and during hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import com.baidu.bdgame.sdk.obf.PasswordDialog;

public final class DialogSecondFieldWatcher implements TextWatcher {
  final PasswordDialog host;

  public DialogSecondFieldWatcher(final PasswordDialog from) {
    host = from;
  }

  @Override
  public void afterTextChanged(final Editable s) {
    // The button shows only when the field has focus and the edited text is not empty; otherwise
    // it is GONE.
    if (PasswordDialog.getNewPasswordInput(host).isFocused() && s.length() > 0) {
      (PasswordDialog.getNewPasswordClear(host)).setVisibility(View.VISIBLE);
    } else {
      (PasswordDialog.getNewPasswordClear(host)).setVisibility(View.GONE);
    }
    // Called after every edit so the dialog can re-check both fields.
    PasswordDialog.onInputChanged(host);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence,
   * int, int, int)
   */
  @Override
  public void beforeTextChanged(final CharSequence s, final int start, final int count,
      final int after) {
    // do nothing
  }

  @Override
  public void onTextChanged(final CharSequence s, final int start, final int before,
      final int count) {
    // do nothing
  }
}
