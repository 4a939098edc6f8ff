/*
 * Clear button for a RegisterPage's captcha field; a click empties the field, reached through the
 * static getCaptchaInput accessor.
 */
package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

public final class PageCaptchaClearClickListener implements View.OnClickListener {
  final RegisterPage host;

  public PageCaptchaClearClickListener(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    // Empty text fires the watcher, which then hides the clear button.
    RegisterPage.getCaptchaInput(host).setText("");
  }
}
