/*
 * Shows the message center's loading view whenever a page starts loading while the detail is open;
 * MessageWebChromeClient hides it again at 30 percent progress. When a page finishes, only the
 * base behaviour runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MessageWebViewClient extends WebViewClient
{
  final com.bridetra.platform.view.menu.MessageCenterView menu;

  public MessageWebViewClient(com.bridetra.platform.view.menu.MessageCenterView menu)
  {
    super();
    this.menu = menu;
  }

  @Override
  public void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    // With the detail closed, a page start leaves the loading view as it is.
    if (com.bridetra.platform.view.menu.MessageCenterView.isDetailOpen(menu))
      com.bridetra.platform.view.menu.MessageCenterView.getLoadingView(menu).setVisibility(View.VISIBLE);
    super.onPageStarted(view, url, favicon);
  }
}
