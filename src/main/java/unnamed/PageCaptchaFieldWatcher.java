/*
 * TextWatcher for a RegisterPage's captcha field. Only afterTextChanged does work: it sets the
 * captcha clear button's visibility from the field's focus and the new text length, then calls
 * RegisterPage.onInputChanged; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

/**
 * Watches the captcha field.
 */
public final class PageCaptchaFieldWatcher implements TextWatcher {
  final RegisterPage host;

  public PageCaptchaFieldWatcher(final RegisterPage from) {
    host = from;
  }

  @Override
  public void afterTextChanged(final Editable s) {
    // The clear button is visible only while the captcha field is focused and non-empty.
    if (RegisterPage.getCaptchaInput(host).isFocused() && s.length() > 0) {
      (RegisterPage.getCaptchaClear(host)).setVisibility(View.VISIBLE);
    } else {
      (RegisterPage.getCaptchaClear(host)).setVisibility(View.GONE);
    }
    // The page rechecks its input state after every edit.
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
