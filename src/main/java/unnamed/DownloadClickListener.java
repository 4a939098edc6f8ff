package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bridetra.platform.util.f;
import com.bridetra.platform.util.m;
import com.bridetra.platform.util.p;

public class DownloadClickListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.d menu;

  public DownloadClickListener(com.bridetra.platform.view.menu.d menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    com.bridetra.platform.view.menu.d.a(menu, f.b());
    if (f.a(com.bridetra.platform.view.menu.d.b(menu), com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.d(menu))) {
      f.a(com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.b(menu));
      return;
    }
    if (!com.bridetra.platform.g.NetworkState.isAvailable())
    {
      p.b(com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.c(menu).getResources().getString(m.b(com.bridetra.platform.view.menu.d.c(menu), "dk_assistant_down_no_net")));
      return;
    }
    // A new download only starts when none is running or the last one finished
    if ((com.bridetra.platform.view.menu.d.e(menu) != 0) && (com.bridetra.platform.view.menu.d.e(menu) != 100)) {
      return;
    }
    if (View.GONE == com.bridetra.platform.view.menu.d.a(menu).getVisibility()) {
      com.bridetra.platform.view.menu.d.a(menu).setVisibility(View.VISIBLE);
    }
    Toast toast = Toast.makeText(com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.c(menu).getResources().getString(m.b(com.bridetra.platform.view.menu.d.c(menu), "dk_toast_down_text")), Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
    com.bridetra.platform.view.menu.d.a(menu, f.b());
    f.a(com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.f(menu), com.bridetra.platform.view.menu.d.g(menu), com.bridetra.platform.view.menu.d.b(menu));
  }
}
