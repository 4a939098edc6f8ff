/*
 * Receives the saved accounts as a ResponseCallback result and applies them to a LoginView through
 * its static accessors. On success it may prefill the account and password fields from the first
 * account, then builds a fresh AccountListAdapter with dismiss, select and remove callbacks that
 * each hold this object, and finally shows the drop-down arrow.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.Account;
import com.baidu.bdgame.sdk.obf.AccountListAdapter;
import com.baidu.bdgame.sdk.obf.HashUtil;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

import java.util.List;

/**
 * Fills the login form from the saved accounts list and sets up the drop-down.
 */
public final class LoginAccountListCallback
  implements ResponseCallback
{
  final LoginView view;

  public LoginAccountListCallback(LoginView loginView)
  {
    this.view = loginView;
  }

  @Override
  public void handleResult(int resultCode, String message, Object data)
  {
    // data must be a List or null; any other type throws ClassCastException at this cast.
    showAccountList(resultCode, message, (List)data);
  }

  public void showAccountList(int resultCode, String message, List accounts)
  {
    // A failed, null or empty list changes nothing, so the arrow keeps its current visibility.
    if ((resultCode == 0) && (accounts != null) && (accounts.size() > 0))
    {
      // The form is prefilled only when both fields are empty, so text the user typed is never
      // overwritten. The first account is used.
      if ((TextUtils.isEmpty(LoginView.getAccountInput(this.view).getText())) && (TextUtils.isEmpty(LoginView.getPasswordInput(this.view).getText())))
      {
        // The selected account is set first because every following line reads it back through
        // getSelectedAccount.
        LoginView.setSelectedAccount(this.view, (Account)accounts.get(0));
        LoginView.getAccountInput(this.view).setText(LoginView.getSelectedAccount(this.view).getName());
        // Without a session, or with an empty token, the password field is emptied instead, so the
        // user must type a password.
        if ((LoginView.getSelectedAccount(this.view).getSession() != null) && (!TextUtils.isEmpty(LoginView.getSelectedAccount(this.view).getSession().getToken())))
        {
          // Show a placeholder for the saved password and keep the full value to recognise it on login
          String hash = HashUtil.digest(LoginView.getSelectedAccount(this.view).getName().getBytes());
          // Only the first 12 characters of the digest are shown. The full digest goes in the tag,
          // which the login click compares against.
          LoginView.getPasswordInput(this.view).setText(hash.substring(0, 12));
          LoginView.getPasswordInput(this.view).setTag(hash);
        }
        else
          LoginView.getPasswordInput(this.view).setText("");
      }
      // Each successful load replaces any earlier adapter. Then the arrow shows.
      LoginView.setAccountAdapter(this.view, new AccountListAdapter(LoginView.getViewController(this.view).getContext(), accounts));
      // The adapter must already be set, since these calls read it back through getAccountAdapter;
      // the dismiss listener is tied to the account list view.
      LoginView.getAccountAdapter(this.view).setOnDismissListener(LoginView.getAccountListView(this.view), new AccountListDismissCallback(this));
      LoginView.getAccountAdapter(this.view).setOnSelectListener(new AccountItemSelectCallback(this));
      LoginView.getAccountAdapter(this.view).setOnRemoveListener(new AccountItemRemoveCallback(this));
      LoginView.getDropDownArrow(this.view).setVisibility(View.VISIBLE);
    }
  }
}
