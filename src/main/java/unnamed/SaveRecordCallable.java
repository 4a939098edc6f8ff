/*
 * Wraps a save in a Callable that writes the given AccountRecord through the AccountStore
 * singleton's saveRecord with the stored context. Unlike the VerifyCodeRequester-based save, this
 * one goes straight to the store; call delegates to saveRecord and returns null.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.AccountRecord;
import com.baidu.bdgame.sdk.obf.AccountStore;

import java.util.concurrent.Callable;

public final class SaveRecordCallable
  implements Callable<Void>
{
  final Context context;
  final AccountRecord record;

  public SaveRecordCallable(Context appContext, AccountRecord accountRecord)
  {
    this.context = appContext;
    this.record = accountRecord;
  }

  public Void saveRecord()
  {
    AccountStore.getInstance().saveRecord(this.context, this.record);
    return null;
  }

  @Override
  public Void call()
  {
    return saveRecord();
  }
}
