package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bridetra.platform.util.PackageUtil;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;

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
    com.bridetra.platform.view.menu.d.a(menu, PackageUtil.getApkPath());
    if (PackageUtil.isHelperApkReady(com.bridetra.platform.view.menu.d.b(menu), com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.d(menu))) {
      PackageUtil.installApk(com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.b(menu));
      return;
    }
    if (!com.bridetra.platform.g.NetworkState.isAvailable())
    {
      ToastUtil.showToast(com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.c(menu).getResources().getString(ResourceUtil.getStringId(com.bridetra.platform.view.menu.d.c(menu), "dk_assistant_down_no_net")));
      return;
    }
    // A new download only starts when none is running or the last one finished
    if ((com.bridetra.platform.view.menu.d.e(menu) != 0) && (com.bridetra.platform.view.menu.d.e(menu) != 100)) {
      return;
    }
    if (View.GONE == com.bridetra.platform.view.menu.d.a(menu).getVisibility()) {
      com.bridetra.platform.view.menu.d.a(menu).setVisibility(View.VISIBLE);
    }
    Toast toast = Toast.makeText(com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.c(menu).getResources().getString(ResourceUtil.getStringId(com.bridetra.platform.view.menu.d.c(menu), "dk_toast_down_text")), Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
    com.bridetra.platform.view.menu.d.a(menu, PackageUtil.getApkPath());
    PackageUtil.downloadAndInstall(com.bridetra.platform.view.menu.d.c(menu), com.bridetra.platform.view.menu.d.f(menu), com.bridetra.platform.view.menu.d.g(menu), com.bridetra.platform.view.menu.d.b(menu));
  }
}
