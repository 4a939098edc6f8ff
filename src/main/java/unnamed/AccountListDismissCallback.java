/*
 * When the account list is dismissed, hides both the list and its drop-down arrow and empties the
 * account and password inputs, leaving both fields blank.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.AccountListAdapter;
import com.baidu.bdgame.sdk.obf.LoginView;

final class AccountListDismissCallback
  implements AccountListAdapter.OnDismissListener
{
  final LoginAccountListCallback presenter;

  AccountListDismissCallback(LoginAccountListCallback callback)
  {
    this.presenter = callback;
  }

  @Override
  public void onDismiss()
  {
    LoginView.getAccountListView(this.presenter.view).setVisibility(View.GONE);
    // Selecting an account only swaps the arrow's icon, but dismissing the list hides the arrow
    // entirely.
    LoginView.getDropDownArrow(this.presenter.view).setVisibility(View.GONE);
    LoginView.getAccountInput(this.presenter.view).setText("");
    LoginView.getPasswordInput(this.presenter.view).setText("");
  }
}
