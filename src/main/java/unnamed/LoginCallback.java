/*
 * Handles a login response for a RegisterPage. The loading indicator is hidden before either
 * outcome is handled, so it never stays visible after the response.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.RegisterPage;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class LoginCallback implements ResponseCallback {
  final RegisterPage host;

  public LoginCallback(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onResult(final int code, final String message, final Object result) {
    host.loadStatusHide();
    if (code == 0) {
      // Code 0 finishes with result 0 and the localized login string; any other code toasts the
      // server message.
      host.setFinishActivityCallbackResult(
          0,
          host.getContext().getString(ResourceUtil.getStringId(host.getContext(), "bdp_passport_login")),
          null);
    } else {
      ToastUtil.showMessage(host.getContext(), message);
    }
  }
}
