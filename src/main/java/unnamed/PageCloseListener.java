package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.LoginPage;

/**
 * Close-button handler for a LoginPage: each click finishes the page's activity through
 * finishActivityFromController.
 */
public final class PageCloseListener implements View.OnClickListener {
  final LoginPage host;

  public PageCloseListener(final LoginPage from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    host.finishActivityFromController();
  }
}
