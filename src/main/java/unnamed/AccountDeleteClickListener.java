/*
 * Deletes one account row when its delete control is clicked. The account is removed from the
 * adapter's list, the list is refreshed, the account's session is deleted through
 * VerifyCodeRequester, and the adapter's remove listener is told last.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.Account;
import com.baidu.bdgame.sdk.obf.AccountListAdapter;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

public final class AccountDeleteClickListener
  implements View.OnClickListener
{
  final AccountListAdapter adapter;
  final Account account;

  public AccountDeleteClickListener(AccountListAdapter listAdapter, Account item)
  {
    this.adapter = listAdapter;
    this.account = item;
  }

  @Override
  public void onClick(View view)
  {
    AccountListAdapter.getAccounts(this.adapter).remove(this.account);
    AccountListAdapter.refresh(this.adapter);
    VerifyCodeRequester.deleteAccount(AccountListAdapter.getContext(this.adapter), this.account.getSession());
    // The remove listener is optional; when none is set, the deletion still completes and no one
    // is notified.
    if (AccountListAdapter.getRemoveListener(this.adapter) != null)
      AccountListAdapter.getRemoveListener(this.adapter).onRemove(this.account);
  }
}
