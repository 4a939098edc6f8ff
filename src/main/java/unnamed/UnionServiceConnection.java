package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class UnionServiceConnection
  implements ServiceConnection
{
  final com.bridetra.platform.view.menu.d menu;

  private UnionServiceConnection(com.bridetra.platform.view.menu.d menu)
  {
    this.menu = menu;
  }

  public UnionServiceConnection(com.bridetra.platform.view.menu.d menu, UnionServiceConnection other)
  {
    this(menu);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service)
  {
    com.bridetra.platform.view.menu.d.a(menu, com.bridetra.a.a.a.a.a.a.a(service));
  }

  @Override
  public void onServiceDisconnected(ComponentName name)
  {
    com.bridetra.platform.view.menu.d.a(menu, (com.bridetra.a.a.a.a.a) null);
  }
}
