/*
 * After each edit to the old password field, this watcher first updates that field's clear button
 * and then lets the PasswordDialog react to the new input; the before and during hooks are left
 * empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import com.baidu.bdgame.sdk.obf.PasswordDialog;

public final class DialogFieldWatcher implements TextWatcher {
  final PasswordDialog host;

  public DialogFieldWatcher(final PasswordDialog from) {
    host = from;
  }

  @Override
  public void afterTextChanged(final Editable s) {
    // An empty field or a field without focus hides the button.
    if (PasswordDialog.getOldPasswordInput(host).isFocused() && s.length() > 0) {
      (PasswordDialog.getOldPasswordClear(host)).setVisibility(View.VISIBLE);
    } else {
      (PasswordDialog.getOldPasswordClear(host)).setVisibility(View.GONE);
    }
    // Runs after every edit, whatever the button's visibility turned out to be.
    PasswordDialog.onInputChanged(host);
  }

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
