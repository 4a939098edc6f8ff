/*
 * Runs the loader's clear step with the loader's current listener, printing and swallowing any
 * exception so that none escapes run.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BaseLoader;

public final class ClearRunnable
  implements Runnable
{
  final BaseLoader loader;

  public ClearRunnable(BaseLoader baseLoader)
  {
    this.loader = baseLoader;
  }

  @Override
  public void run()
  {
    try
    {
      this.loader.clear(BaseLoader.getListener(this.loader));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
