/*
 * Turns a server result into one UI outcome after hiding the view controller's loading status.
 * Code 0 finishes the activity with result 0 and the localized bdp_passport_login string. Code
 * 34100 or 34101 with a VerifyInfo payload opens a VerifyController, through show or showBind
 * respectively. Any other case toasts the server message.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyController;
import com.baidu.bdgame.sdk.obf.VerifyInfo;

final class AccountBindResultCallback
  implements ResponseCallback
{
  final AccountServerLoginClickListener clickListener;

  AccountBindResultCallback(AccountServerLoginClickListener listener)
  {
    this.clickListener = listener;
  }

  @Override
  public void handleResult(int resultCode, String message, Object data)
  {
    // The loading status is hidden before any branch, so it is cleared on every outcome, including
    // the fallback toast.
    LoginView.getViewController(this.clickListener.loginView).loadStatusHide();
    if (resultCode == 0)
    {
      Context context = LoginView.getViewController(this.clickListener.loginView).getContext();
      LoginView.getViewController(this.clickListener.loginView).setFinishActivityCallbackResult(0, context.getString(ResourceUtil.getStringId(context, "bdp_passport_login")), null);
      return;
    }
    // The instanceof check guards the cast: a 34100 or 34101 whose data is not a VerifyInfo skips
    // these branches and reaches the toast below.
    if ((resultCode == 34100) && ((data instanceof VerifyInfo)))
    {
      new VerifyController(LoginView.getViewController(this.clickListener.loginView).getViewControllerManager(), (VerifyInfo)data).show();
      return;
    }
    if ((resultCode == 34101) && ((data instanceof VerifyInfo)))
    {
      new VerifyController(LoginView.getViewController(this.clickListener.loginView).getViewControllerManager(), (VerifyInfo)data).showBind();
      return;
    }
    // This fallback covers every other code, and the message is shown exactly as the server gave
    // it.
    Context messageContext = LoginView.getViewController(this.clickListener.loginView).getContext();
    ToastUtil.show(messageContext, message);
  }
}
