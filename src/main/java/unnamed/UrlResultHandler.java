/*
 * Handles a fetched address after hiding the loading status. A non-empty address opens
 * WebActivity, using the login view's current title text and the address run through UrlBuilder.
 * Without an address, an error toast is shown instead.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.UrlBuilder;
import com.baidu.platformsdk.WebActivity;

final class UrlResultHandler implements ResponseCallback
{
  final LinkClickListener presenter;

  UrlResultHandler(LinkClickListener listener)
  {
    this.presenter = listener;
  }

  @Override
  public void handleResult(int resultCode, String message, Object data)
  {
    // The cast requires data to be a String or null; a null address takes the same path as an
    // empty one.
    handleAddress(resultCode, message, (String)data);
  }

  /**
   * A non-empty address always wins over any message. Without an address, a non-empty message is
   * toasted, and only when both are empty is the bdp_error_fail_get_address string shown.
   */
  public void handleAddress(int resultCode, String message, String address)
  {
    LoginView.getViewController(this.presenter.loginView).loadStatusHide();
    if (!TextUtils.isEmpty(address))
      WebActivity.start(LoginView.getViewController(this.presenter.loginView).getActivity(), LoginView.getTitleView(this.presenter.loginView).getText().toString(), UrlBuilder.build(LoginView.getViewController(this.presenter.loginView).getContext(), address));
    else if (TextUtils.isEmpty(message))
      ToastUtil.showResource(LoginView.getViewController(this.presenter.loginView).getContext(), ResourceUtil.getStringId(LoginView.getViewController(this.presenter.loginView).getContext(), "bdp_error_fail_get_address"));
    else
      ToastUtil.show(LoginView.getViewController(this.presenter.loginView).getContext(), message);
  }
}
