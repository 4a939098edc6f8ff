package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

/**
 * Clear-button handler for a RegisterPage's username field: each click sets that field's text to
 * an empty string.
 */
public final class PageUserClearClickListener implements View.OnClickListener {
  final RegisterPage host;

  public PageUserClearClickListener(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    RegisterPage.getUsernameInput(host).setText("");
  }
}
