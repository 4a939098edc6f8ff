/*
 * On click, starts a login: it calls ScheduleHelper.schedule with 3, logs StatEvent 10, shows a
 * loading status, then sends either a session login or a password login through
 * VerifyCodeRequester. The session path needs all three checks to pass. Each path has its own
 * callback, and both callbacks are built with this listener.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.HashUtil;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ScheduleHelper;
import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.UrlProvider;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

/**
 * Login button handler that chooses between a saved-session login and a password login.
 */
public final class AccountServerLoginClickListener extends LoginHandler
  implements View.OnClickListener
{
  final LoginView loginView;

  public AccountServerLoginClickListener(LoginView view)
  {
    super(view);
    this.loginView = view;
  }

  @Override
  public void onClick(View view)
  {
    ScheduleHelper.schedule(LoginView.getViewController(this.loginView).getContext(), 3);
    StatisticsUtil.onEvent(LoginView.getViewController(this.loginView).getActivity(), StatEvent.create(10));
    // This indicator is hidden by whichever result callback runs.
    LoginView.getViewController(this.loginView).loadStatusShow(ResourceUtil.getStringId(LoginView.getViewController(this.loginView).getContext(), "bdp_dialog_loading_login"));
    // Only the account name is normalized; the password is sent exactly as typed.
    String account = UrlProvider.normalize(LoginView.getAccountInput(this.loginView).getEditableText().toString());
    // The password is read even when the session path is taken; it is then unused.
    String password = LoginView.getPasswordInput(this.loginView).getEditableText().toString();
    // A prefilled placeholder stores this same digest of the account name as the password field's
    // tag.
    String hash = HashUtil.digest(account.getBytes());
    // The password field still holds the placeholder of the saved account: log in with its stored session
    if ((LoginView.getSelectedAccount(this.loginView) != null) && (account.equals(LoginView.getSelectedAccount(this.loginView).getName())) && (hash.equals(LoginView.getPasswordInput(this.loginView).getTag())))
      VerifyCodeRequester.loginWithSession(LoginView.getViewController(this.loginView).getContext(), account, LoginView.getSelectedAccount(this.loginView).getSession(), new SessionLoginResultCallback(this));
    else
      VerifyCodeRequester.login(LoginView.getViewController(this.loginView).getContext(), account, password, new AccountBindResultCallback(this));
  }
}
