/*
 * Runs the loader's load with the loader's current listener; any exception is printed and
 * swallowed, so none escapes run.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BaseLoader;

public final class LoadRunnable
  implements Runnable
{
  final BaseLoader loader;

  public LoadRunnable(BaseLoader baseLoader)
  {
    this.loader = baseLoader;
  }

  @Override
  public void run()
  {
    try
    {
      this.loader.load(BaseLoader.getListener(this.loader));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
