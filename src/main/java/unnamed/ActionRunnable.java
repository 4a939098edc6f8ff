/*
 * Calls the loader's handleAction with the loader's current listener and with the code and message
 * fixed at construction, so the whole call can be handed off as a Runnable.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BaseLoader;

public final class ActionRunnable
  implements Runnable
{
  final BaseLoader loader;
  final int code;
  final String message;

  public ActionRunnable(BaseLoader baseLoader, int resultCode, String resultMessage)
  {
    this.loader = baseLoader;
    this.code = resultCode;
    this.message = resultMessage;
  }

  @Override
  public void run()
  {
    try
    {
      this.loader.handleAction(BaseLoader.getListener(this.loader), this.code, this.message);
      return;
    }
    catch (Exception e)
    {
      // Exceptions are printed and swallowed, so none escapes run and the caller is not told that
      // the action failed.
      e.printStackTrace();
    }
  }
}
