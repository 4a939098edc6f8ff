/*
 * Turns the result of a saved-session login into one of four outcomes on the LoginView held by the
 * AccountServerLoginClickListener that started it. The outcomes are: finish with success, open
 * verification, clear the stored credentials, or show the server message. The first two branches
 * return early, and every other code falls through to the toast.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyController;
import com.baidu.bdgame.sdk.obf.VerifyInfo;

/**
 * Handles the result of a saved-session login.
 */
final class SessionLoginResultCallback implements ResponseCallback
{
  /**
   * Its loginView field is the view every step here works on.
   */
  final AccountServerLoginClickListener clickListener;

  SessionLoginResultCallback(AccountServerLoginClickListener listener)
  {
    this.clickListener = listener;
  }

  @Override
  public void handleResult(int resultCode, String message, Object data)
  {
    // The indicator shown on click is hidden for every outcome.
    LoginView.getViewController(this.clickListener.loginView).loadStatusHide();
    if (resultCode == 0)
    {
      Context context = LoginView.getViewController(this.clickListener.loginView).getContext();
      // Code 0 finishes the activity with a success result and the login string.
      LoginView.getViewController(this.clickListener.loginView).setFinishActivityCallbackResult(0, context.getString(ResourceUtil.getStringId(context, "bdp_passport_login")), null);
      return;
    }
    // 36100 opens verification only when the payload is a VerifyInfo; otherwise it ends in the
    // toast below.
    if ((resultCode == 36100) && ((data instanceof VerifyInfo)))
    {
      // The verification screen opens through the view controller's manager with the VerifyInfo as
      // given; no toast follows.
      new VerifyController(LoginView.getViewController(this.clickListener.loginView).getViewControllerManager(), (VerifyInfo)data).show();
      return;
    }
    // 36005 clears the password field and the saved session token before the message is shown.
    if (resultCode == 36005)
    {
      LoginView.getPasswordInput(this.clickListener.loginView).setText("");
      LoginView.getSelectedAccount(this.clickListener.loginView).getSession().setToken("");
    }
    Context messageContext = LoginView.getViewController(this.clickListener.loginView).getContext();
    ToastUtil.show(messageContext, message);
  }
}
