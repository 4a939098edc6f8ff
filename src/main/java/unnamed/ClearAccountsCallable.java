/*
 * Wraps VerifyCodeRequester.clearAccounts for the stored context in a Callable; call delegates to
 * clearAccounts and always returns null, as its Void result type requires.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

import java.util.concurrent.Callable;

public final class ClearAccountsCallable
  implements Callable<Void>
{
  final Context context;

  public ClearAccountsCallable(Context appContext)
  {
    this.context = appContext;
  }

  public Void clearAccounts()
  {
    VerifyCodeRequester.clearAccounts(this.context);
    return null;
  }

  @Override
  public Void call()
  {
    return clearAccounts();
  }
}
