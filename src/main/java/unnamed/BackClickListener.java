/*
 * Handles a back click on a RegisterPage by calling showPrevious with null, and finishes the
 * page's activity only when that call returns false.
 */
package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;

public final class BackClickListener implements View.OnClickListener {
  final RegisterPage host;

  public BackClickListener(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    if (!host.showPrevious(null)) {
      host.finishActivityFromController();
    }
  }
}
