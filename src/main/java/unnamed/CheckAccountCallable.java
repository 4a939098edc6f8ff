/*
 * Wraps a lookup in a Callable: it asks the AccountStore singleton whether the account id given at
 * construction exists for the stored context, and returns the answer as a Boolean.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.AccountStore;

import java.util.concurrent.Callable;

public final class CheckAccountCallable
  implements Callable<Boolean>
{
  final Context context;
  final int accountId;

  public CheckAccountCallable(Context appContext, int id)
  {
    this.context = appContext;
    this.accountId = id;
  }

  public Boolean checkAccount()
  {
    return AccountStore.getInstance().hasAccount(this.context, this.accountId);
  }

  @Override
  public Boolean call()
  {
    return checkAccount();
  }
}
