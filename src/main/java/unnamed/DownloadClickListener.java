/*
 * Handles the download button in the gifts view. It re-reads the APK path, and if the helper APK
 * at that path is ready for the required helper version, it installs it and stops. Otherwise it
 * needs a network and refuses to start while a download is part-way through. It then shows the
 * download panel and a centred toast and calls downloadAndInstall with the view's helper URL, name
 * and path. The percent it checks is written by ProgressHandler as progress messages arrive.
 */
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
  final com.bridetra.platform.view.menu.GiftsView menu;

  public DownloadClickListener(com.bridetra.platform.view.menu.GiftsView menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    // Refreshed on every tap so the readiness check sees the current path.
    com.bridetra.platform.view.menu.GiftsView.setApkPath(menu, PackageUtil.getApkPath());
    if (PackageUtil.isHelperApkReady(com.bridetra.platform.view.menu.GiftsView.getApkPath(menu), com.bridetra.platform.view.menu.GiftsView.getContext(menu), com.bridetra.platform.view.menu.GiftsView.getHelperVersion(menu))) {
      PackageUtil.installApk(com.bridetra.platform.view.menu.GiftsView.getContext(menu), com.bridetra.platform.view.menu.GiftsView.getApkPath(menu));
      return;
    }
    if (!com.bridetra.platform.g.NetworkState.isAvailable())
    {
      // With no network, a localized message is shown and nothing else changes: the percent and
      // the panel stay as they were.
      ToastUtil.showToast(com.bridetra.platform.view.menu.GiftsView.getContext(menu), com.bridetra.platform.view.menu.GiftsView.getContext(menu).getResources().getString(ResourceUtil.getStringId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_assistant_down_no_net")));
      return;
    }
    // A new download only starts when none is running or the last one finished
    if ((com.bridetra.platform.view.menu.GiftsView.getPercent(menu) != 0) && (com.bridetra.platform.view.menu.GiftsView.getPercent(menu) != 100)) {
      // For example, a stored percent of 40 ends the tap here; 0 (nothing started) or 100
      // (finished) lets a new download begin.
      return;
    }
    // Re-shows a hidden panel; ProgressHandler only switches to the done view while this panel is
    // visible.
    if (View.GONE == com.bridetra.platform.view.menu.GiftsView.getDownloadView(menu).getVisibility()) {
      com.bridetra.platform.view.menu.GiftsView.getDownloadView(menu).setVisibility(View.VISIBLE);
    }
    Toast toast = Toast.makeText(com.bridetra.platform.view.menu.GiftsView.getContext(menu), com.bridetra.platform.view.menu.GiftsView.getContext(menu).getResources().getString(ResourceUtil.getStringId(com.bridetra.platform.view.menu.GiftsView.getContext(menu), "dk_toast_down_text")), Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
    // Path read again just before the download so the value passed on matches the current one.
    com.bridetra.platform.view.menu.GiftsView.setApkPath(menu, PackageUtil.getApkPath());
    PackageUtil.downloadAndInstall(com.bridetra.platform.view.menu.GiftsView.getContext(menu), com.bridetra.platform.view.menu.GiftsView.getHelperUrl(menu), com.bridetra.platform.view.menu.GiftsView.getHelperName(menu), com.bridetra.platform.view.menu.GiftsView.getApkPath(menu));
  }
}
