/*
 * Wraps a save in a Callable: it stores the given AccountRecord through
 * VerifyCodeRequester.saveAccount with the stored context, so the save can be submitted to an
 * executor. Its call method delegates to saveAccount and returns null, as Void requires.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.AccountRecord;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

import java.util.concurrent.Callable;

public final class SaveAccountCallable
  implements Callable<Void>
{
  final Context context;
  final AccountRecord request;

  public SaveAccountCallable(Context appContext, AccountRecord info)
  {
    this.context = appContext;
    this.request = info;
  }

  public Void saveAccount()
  {
    VerifyCodeRequester.saveAccount(this.context, this.request);
    return null;
  }

  @Override
  public Void call()
  {
    return saveAccount();
  }
}
