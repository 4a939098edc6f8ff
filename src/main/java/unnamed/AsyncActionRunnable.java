/*
 * Wraps an AsyncAction in a Runnable whose run passes the captured action to AsyncAction.execute.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.AsyncAction;

public final class AsyncActionRunnable
  implements Runnable
{
  final AsyncAction task;

  public AsyncActionRunnable(AsyncAction action)
  {
    this.task = action;
  }

  @Override
  public void run()
  {
    AsyncAction.execute(this.task);
  }
}
