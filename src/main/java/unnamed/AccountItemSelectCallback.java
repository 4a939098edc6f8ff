/*
 * Applies a chosen account to the login form. It records the account as the view's selected
 * account, puts the account name in the account field, then fills or clears the password field.
 * Finally it hides the account list and resets the arrow icon.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.Account;
import com.baidu.bdgame.sdk.obf.AccountListAdapter;
import com.baidu.bdgame.sdk.obf.HashUtil;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

final class AccountItemSelectCallback
  implements AccountListAdapter.OnSelectListener
{
  final LoginAccountListCallback presenter;

  AccountItemSelectCallback(LoginAccountListCallback callback)
  {
    this.presenter = callback;
  }

  @Override
  public void onSelect(Account account)
  {
    LoginView.setSelectedAccount(this.presenter.view, account);
    LoginView.getAccountInput(this.presenter.view).setText(account.getName());
    // The password field is filled only when the selected account has a session with a non-empty
    // token; a null session or an empty token clears the field.
    if ((LoginView.getSelectedAccount(this.presenter.view).getSession() != null) && (!TextUtils.isEmpty(LoginView.getSelectedAccount(this.presenter.view).getSession().getToken())))
    {
      // The full digest of the name's bytes is kept as the field's tag, and only its first 12
      // characters are shown as text; substring needs the digest to be at least 12 characters
      // long.
      String hash = HashUtil.digest(account.getName().getBytes());
      LoginView.getPasswordInput(this.presenter.view).setText(hash.substring(0, 12));
      LoginView.getPasswordInput(this.presenter.view).setTag(hash);
    }
    else
      LoginView.getPasswordInput(this.presenter.view).setText("");
    LoginView.getAccountListView(this.presenter.view).setVisibility(View.GONE);
    // Sets the arrow back to the unfold drawable, which matches the list that was just hidden.
    LoginView.getDropDownArrow(this.presenter.view).setImageResource(ResourceUtil.getDrawableId(LoginView.getViewController(this.presenter.view).getContext(), "bdp_account_icon_unfold_selector"));
  }
}
