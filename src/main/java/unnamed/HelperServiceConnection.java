package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class HelperServiceConnection
  implements ServiceConnection
{
  final com.bridetra.platform.view.menu.d menu;

  private HelperServiceConnection(com.bridetra.platform.view.menu.d menu)
  {
    this.menu = menu;
  }

  public HelperServiceConnection(com.bridetra.platform.view.menu.d menu, HelperServiceConnection other)
  {
    this(menu);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service)
  {
    com.bridetra.platform.view.menu.d.a(menu, com.bridetra.a.a.a.a.IDKUserService.Stub.asInterface(service));
  }

  @Override
  public void onServiceDisconnected(ComponentName name)
  {
    com.bridetra.platform.view.menu.d.a(menu, (com.bridetra.a.a.a.a.IDKUserService) null);
  }
}
