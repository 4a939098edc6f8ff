/*
 * Wraps a list load in a Callable: it reads the account list from the AccountStore singleton for
 * the stored context and passes along the count given at construction. Its call method only
 * delegates to loadAccountList, so the load can be submitted to an executor.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.Account;
import com.baidu.bdgame.sdk.obf.AccountStore;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoadAccountListCallable
  implements Callable<List<Account>>
{
  final Context context;
  final int count;

  public LoadAccountListCallable(Context appContext, int maxCount)
  {
    this.context = appContext;
    this.count = maxCount;
  }

  public List<Account> loadAccountList()
  {
    return AccountStore.getInstance().getAccounts(this.context, this.count);
  }

  @Override
  public List<Account> call()
  {
    return loadAccountList();
  }
}
