/*
 * Forwards a click on one account row to the adapter's select listener, passing the account bound
 * to this row at construction; the click does nothing while no select listener is set.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.Account;
import com.baidu.bdgame.sdk.obf.AccountListAdapter;

public final class AccountItemClickListener
  implements View.OnClickListener
{
  final AccountListAdapter adapter;
  final Account account;

  public AccountItemClickListener(AccountListAdapter listAdapter, Account item)
  {
    this.adapter = listAdapter;
    this.account = item;
  }

  @Override
  public void onClick(View view)
  {
    if (AccountListAdapter.getSelectListener(this.adapter) != null)
      AccountListAdapter.getSelectListener(this.adapter).onSelect(this.account);
  }
}
