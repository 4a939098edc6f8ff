package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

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
        com.bridetra.platform.view.menu.d.i(menu).setVisibility(View.VISIBLE);
        com.bridetra.platform.view.menu.d.i(menu).setProgress(com.bridetra.platform.view.menu.d.e(menu));
        com.bridetra.platform.view.menu.d.j(menu).setVisibility(View.GONE);
      }
      if ((100 == com.bridetra.platform.view.menu.d.e(menu)) && (View.VISIBLE == com.bridetra.platform.view.menu.d.a(menu).getVisibility()))
      {
        com.bridetra.platform.view.menu.d.j(menu).setVisibility(View.VISIBLE);
        com.bridetra.platform.view.menu.d.i(menu).setVisibility(View.GONE);
      }
      break;
    default:
      break;
    }
  }
}
