/*
 * ServiceConnection that gives the GiftsView an IDKUserService proxy built from the bound binder
 * on connect. On disconnect it sets that proxy to null, so no stale proxy remains.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class HelperServiceConnection
  implements ServiceConnection
{
  final com.bridetra.platform.view.menu.GiftsView menu;

  private HelperServiceConnection(com.bridetra.platform.view.menu.GiftsView menu)
  {
    this.menu = menu;
  }

  /**
   * The second argument is ignored; this constructor only calls the private one.
   */
  public HelperServiceConnection(com.bridetra.platform.view.menu.GiftsView menu, HelperServiceConnection other)
  {
    this(menu);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service)
  {
    com.bridetra.platform.view.menu.GiftsView.setService(menu, com.bridetra.a.a.a.a.IDKUserService.Stub.asInterface(service));
  }

  @Override
  public void onServiceDisconnected(ComponentName name)
  {
    com.bridetra.platform.view.menu.GiftsView.setService(menu, null);
  }
}
