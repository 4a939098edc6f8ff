/*
 * Runs the loader's save with the loader's current listener; any exception is printed and
 * swallowed, so none escapes run.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BaseLoader;

public final class SaveRunnable
  implements Runnable
{
  final BaseLoader loader;

  public SaveRunnable(BaseLoader baseLoader)
  {
    this.loader = baseLoader;
  }

  @Override
  public void run()
  {
    try
    {
      this.loader.save(BaseLoader.getListener(this.loader));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
