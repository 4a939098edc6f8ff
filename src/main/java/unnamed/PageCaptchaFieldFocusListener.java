/*
 * Pairs with PageCaptchaFieldWatcher so the captcha clear button stays correct when focus moves
 * without any edit; unlike the watcher it does not call onInputChanged.
 */
package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

public final class PageCaptchaFieldFocusListener implements View.OnFocusChangeListener {
  final RegisterPage host;

  public PageCaptchaFieldFocusListener(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onFocusChange(final View view, final boolean hasFocus) {
    // Applies the watcher's rule on focus change: focus with text shows the captcha clear button,
    // otherwise it is hidden.
    if (hasFocus && RegisterPage.getCaptchaInput(host).getText().length() > 0) {
      (RegisterPage.getCaptchaClear(host)).setVisibility(View.VISIBLE);
    } else {
      (RegisterPage.getCaptchaClear(host)).setVisibility(View.GONE);
    }
  }
}
