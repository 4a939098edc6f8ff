/*
 * Wraps a lookup in a Callable that returns the AccountStore singleton's current account for the
 * stored context. Its call method delegates to loadCurrentAccount and returns whatever the store
 * yields, unchanged.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.Account;
import com.baidu.bdgame.sdk.obf.AccountStore;

import java.util.concurrent.Callable;

public final class LoadCurrentAccountCallable
  implements Callable<Account>
{
  final Context context;

  public LoadCurrentAccountCallable(Context appContext)
  {
    this.context = appContext;
  }

  public Account loadCurrentAccount()
  {
    return AccountStore.getInstance().getCurrentAccount(this.context);
  }

  @Override
  public Account call()
  {
    return loadCurrentAccount();
  }
}
