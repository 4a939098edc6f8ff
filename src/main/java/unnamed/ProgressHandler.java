/*
 * Applies download progress to the gifts view. Message 1 carries a percent under the key
 * "present", and it is stored on the view, where DownloadClickListener reads it to refuse
 * overlapping downloads. Any percent above zero shows and updates the bar and hides the done view.
 * Exactly 100 while the download panel is visible swaps the bar for the done view. For example, 57
 * shows the bar at 57; 100 first fills the bar and then replaces it with the done view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class ProgressHandler extends Handler
{
  final com.bridetra.platform.view.menu.GiftsView menu;

  public ProgressHandler(com.bridetra.platform.view.menu.GiftsView menu)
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
      com.bridetra.platform.view.menu.GiftsView.setPercent(menu, msg.getData().getInt("present"));
      // A percent of zero is stored but leaves the bar and the done view unchanged.
      if (com.bridetra.platform.view.menu.GiftsView.getPercent(menu) > 0)
      {
        com.bridetra.platform.view.menu.GiftsView.getProgressBar(menu).setVisibility(View.VISIBLE);
        com.bridetra.platform.view.menu.GiftsView.getProgressBar(menu).setProgress(com.bridetra.platform.view.menu.GiftsView.getPercent(menu));
        com.bridetra.platform.view.menu.GiftsView.getDoneView(menu).setVisibility(View.GONE);
      }
      if ((100 == com.bridetra.platform.view.menu.GiftsView.getPercent(menu)) && (View.VISIBLE == com.bridetra.platform.view.menu.GiftsView.getDownloadView(menu).getVisibility()))
      {
        com.bridetra.platform.view.menu.GiftsView.getDoneView(menu).setVisibility(View.VISIBLE);
        com.bridetra.platform.view.menu.GiftsView.getProgressBar(menu).setVisibility(View.GONE);
      }
      break;
    default:
      break;
    }
  }
}
