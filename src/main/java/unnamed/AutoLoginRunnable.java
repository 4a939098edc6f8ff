/*
 * Makes at most one auto-login attempt, and none at all once the task is cancelled.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.AutoLoginTask;
import com.baidu.bdgame.sdk.obf.SettingsProvider;

public final class AutoLoginRunnable
  implements Runnable
{
  final AutoLoginTask loader;

  public AutoLoginRunnable(AutoLoginTask task)
  {
    this.loader = task;
  }

  @Override
  public void run()
  {
    if (!AutoLoginTask.isCancelled(this.loader))
    {
      // When the settings provider is enabled, the task refreshes and then logs in only if it
      // needs a refresh; otherwise nothing runs. When the provider is disabled, the task logs in
      // directly.
      if (SettingsProvider.getInstance().isEnabled())
      {
        if (AutoLoginTask.needsRefresh(this.loader))
        {
          AutoLoginTask.refresh(this.loader);
          AutoLoginTask.login(this.loader);
        }
      }
      else
        AutoLoginTask.login(this.loader);
    }
  }
}
