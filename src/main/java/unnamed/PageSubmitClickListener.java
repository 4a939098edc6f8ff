package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

/**
 * Submit-button handler for a RegisterPage: each click is forwarded to the page's static
 * onSubmitClick with the stored page.
 */
public final class PageSubmitClickListener implements View.OnClickListener {
  final RegisterPage host;

  public PageSubmitClickListener(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    RegisterPage.onSubmitClick(host);
  }
}
