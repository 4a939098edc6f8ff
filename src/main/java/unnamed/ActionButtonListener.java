package unnamed;

import android.view.View;

import com.bridetra.platform.util.PackageUtil;
import com.bridetra.platform.util.SdkPreferences;

public class ActionButtonListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.e menu;

  public ActionButtonListener(com.bridetra.platform.view.menu.e menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    if (com.bridetra.platform.ui.b.TapGuard.isTooSoon()) {
      return;
    }
    com.bridetra.platform.view.menu.e.c(menu, SdkPreferences.getInstance(com.bridetra.platform.view.menu.e.e(menu)).getBoolean("upgradetips"));
    switch (com.bridetra.platform.view.menu.e.p(menu))
    {
    default:
      break;
    case 6:
      com.bridetra.platform.view.menu.e.a(menu, 6, com.bridetra.platform.view.menu.e.q(menu), menu);
      break;
    case 2:
      com.bridetra.platform.view.menu.e.a(menu, 2, com.bridetra.platform.view.menu.e.q(menu), menu);
      break;
    case 4:
      com.bridetra.platform.view.menu.e.r(menu);
      break;
    case 5:
      com.bridetra.platform.view.menu.e.c(menu, true);
      com.bridetra.platform.view.menu.e.s(menu);
      break;
    case 3:
      com.bridetra.platform.view.menu.e.a(menu, 3, com.bridetra.platform.view.menu.e.q(menu), menu);
      break;
    case 7:
      PackageUtil.openApp(com.bridetra.platform.view.menu.e.e(menu), ((com.bridetra.platform.ui.a.d)com.bridetra.platform.view.menu.e.d(menu).get(com.bridetra.platform.view.menu.e.t(menu))).b());
      break;
    case 8:
    case 11:
    case 14:
      com.bridetra.platform.view.menu.e.u(menu);
      break;
    }
  }
}
