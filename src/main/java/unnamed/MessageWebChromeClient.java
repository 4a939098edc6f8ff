package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MessageWebChromeClient extends WebChromeClient
{
  final com.bridetra.platform.view.menu.e menu;

  public MessageWebChromeClient(com.bridetra.platform.view.menu.e menu)
  {
    super();
    this.menu = menu;
  }

  @Override
  public void onProgressChanged(WebView view, int progress)
  {
    if ((progress >= 30) &&
      (com.bridetra.platform.view.menu.e.I(menu)))
    {
      com.bridetra.platform.view.menu.e.J(menu).setVisibility(View.VISIBLE);
      com.bridetra.platform.view.menu.e.y(menu).setVisibility(View.GONE);
    }

    super.onProgressChanged(view, progress);
  }
}
