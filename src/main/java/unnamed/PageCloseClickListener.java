package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

/**
 * Close-button handler for a RegisterPage: each click finishes the page's activity through
 * finishActivityFromController.
 */
public final class PageCloseClickListener implements View.OnClickListener {
  final RegisterPage host;

  public PageCloseClickListener(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    host.finishActivityFromController();
  }
}
