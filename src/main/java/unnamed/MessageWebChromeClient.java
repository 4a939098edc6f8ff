/*
 * Reveals the message web view once loading reaches 30 percent, and only while the detail is open:
 * the web view becomes visible and the loading view is hidden. Progress below 30, or any progress
 * while the detail is closed, changes nothing here.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MessageWebChromeClient extends WebChromeClient
{
  final com.bridetra.platform.view.menu.MessageCenterView menu;

  public MessageWebChromeClient(com.bridetra.platform.view.menu.MessageCenterView menu)
  {
    super();
    this.menu = menu;
  }

  @Override
  public void onProgressChanged(WebView view, int progress)
  {
    if ((progress >= 30) &&
      (com.bridetra.platform.view.menu.MessageCenterView.isDetailOpen(menu)))
    {
      com.bridetra.platform.view.menu.MessageCenterView.getWebView(menu).setVisibility(View.VISIBLE);
      com.bridetra.platform.view.menu.MessageCenterView.getLoadingView(menu).setVisibility(View.GONE);
    }

    // Called in every case so the base client still receives every progress update.
    super.onProgressChanged(view, progress);
  }
}
