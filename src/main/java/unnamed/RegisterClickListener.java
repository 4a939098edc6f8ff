package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;
import com.baidu.bdgame.sdk.obf.ScheduleHelper;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

/**
 * Starts registration from a RegisterPage. It records a step, shows the loading state with no
 * text, then hands a RegisterTask to VerifyCodeRequester.prepare.
 */
public final class RegisterClickListener implements View.OnClickListener {
  final RegisterPage host;

  public RegisterClickListener(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    ScheduleHelper.record(host.getContext(), 6);
    // The task keeps this listener so it can later reach the page's fields and loading state.
    final RegisterTask handler = new RegisterTask(this, host.getContext());
    host.loadStatusShow(null);
    VerifyCodeRequester.prepare(host.getContext(), handler);
  }
}
