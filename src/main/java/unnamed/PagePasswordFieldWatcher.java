/*
 * TextWatcher for a RegisterPage's password field, the same shape as PageCaptchaFieldWatcher but
 * driving the password clear button. afterTextChanged reads focus from the field and length from
 * the edited text, so text set while the field is unfocused, such as a programmatic clear, hides
 * the button. beforeTextChanged and onTextChanged are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

/**
 * Watches the password field on the registration page.
 */
public final class PagePasswordFieldWatcher implements TextWatcher {
  final RegisterPage host;

  public PagePasswordFieldWatcher(final RegisterPage from) {
    host = from;
  }

  @Override
  public void afterTextChanged(final Editable s) {
    // The clear button is shown only while the password field is focused and non-empty.
    if (RegisterPage.getPasswordInput(host).isFocused() && s.length() > 0) {
      (RegisterPage.getPasswordClear(host)).setVisibility(View.VISIBLE);
    } else {
      (RegisterPage.getPasswordClear(host)).setVisibility(View.GONE);
    }
    // The page input state is rechecked after each edit, whether the visibility changed or not.
    RegisterPage.onInputChanged(host);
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
