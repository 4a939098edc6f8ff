package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

/**
 * Keeps the username clear button in step with focus, showing it only while the username field has
 * focus and holds text.
 */
public final class PageUserFieldFocusListener implements View.OnFocusChangeListener {
  final RegisterPage host;

  public PageUserFieldFocusListener(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onFocusChange(final View view, final boolean hasFocus) {
    // GONE rather than INVISIBLE, so the hidden button frees its layout space.
    if (hasFocus && RegisterPage.getUsernameInput(host).getText().length() > 0) {
      (RegisterPage.getUsernameClear(host)).setVisibility(View.VISIBLE);
    } else {
      (RegisterPage.getUsernameClear(host)).setVisibility(View.GONE);
    }
  }
}
