package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

/**
 * After each username edit, this watcher updates the clear button and then calls
 * RegisterPage.onInputChanged. Only afterTextChanged does any work; the before and during hooks
 * are left empty.
 */
public final class PageUserFieldWatcher implements TextWatcher {
  final RegisterPage host;

  public PageUserFieldWatcher(final RegisterPage from) {
    host = from;
  }

  @Override
  public void afterTextChanged(final Editable s) {
    // The button shows only when the field has focus and the edited text is not empty.
    if (RegisterPage.getUsernameInput(host).isFocused() && s.length() > 0) {
      (RegisterPage.getUsernameClear(host)).setVisibility(View.VISIBLE);
    } else {
      (RegisterPage.getUsernameClear(host)).setVisibility(View.GONE);
    }
    // Runs after every edit, whatever the button's visibility turned out to be.
    RegisterPage.onInputChanged(host);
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
