package unnamed;

import android.os.Handler;
import android.os.Message;

public class ProgressHandler extends Handler
{
  final com.bridetra.platform.view.menu.d menu;

  public ProgressHandler(com.bridetra.platform.view.menu.d menu)
  {
    super();
    this.menu = menu;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      com.bridetra.platform.view.menu.d.a(menu, msg.getData().getInt("present"));
      if (com.bridetra.platform.view.menu.d.e(menu) > 0)
      {
        com.bridetra.platform.view.menu.d.i(menu).setVisibility(0);
        com.bridetra.platform.view.menu.d.i(menu).setProgress(com.bridetra.platform.view.menu.d.e(menu));
        com.bridetra.platform.view.menu.d.j(menu).setVisibility(8);
      }
      if ((100 == com.bridetra.platform.view.menu.d.e(menu)) && (0 == com.bridetra.platform.view.menu.d.a(menu).getVisibility()))
      {
        com.bridetra.platform.view.menu.d.j(menu).setVisibility(0);
        com.bridetra.platform.view.menu.d.i(menu).setVisibility(8);
      }
      break;
    default:
      break;
    }
  }
}
