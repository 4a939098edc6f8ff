/*
 * Reacts to an account being removed from the list. It clears the login form's account and
 * password inputs only when the removed account's name equals the text in the account field, so
 * removing any other account leaves the form untouched.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.Account;
import com.baidu.bdgame.sdk.obf.AccountListAdapter;
import com.baidu.bdgame.sdk.obf.LoginView;

final class AccountItemRemoveCallback
  implements AccountListAdapter.OnRemoveListener
{
  final LoginAccountListCallback presenter;

  AccountItemRemoveCallback(LoginAccountListCallback callback)
  {
    this.presenter = callback;
  }

  @Override
  public void onRemove(Account account)
  {
    String name = LoginView.getAccountInput(this.presenter.view).getText().toString();
    if (account.getName().equals(name))
    {
      LoginView.getAccountInput(this.presenter.view).setText("");
      LoginView.getPasswordInput(this.presenter.view).setText("");
    }
  }
}
