/*
 * Runs footer work for the message list on the handler's thread. Message 0 loads the next page of
 * messages. Message 1 hides the footer and detaches it from the list view. Any other code is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class FooterHandler extends Handler
{
  final com.bridetra.platform.view.menu.MessageCenterView menu;

  public FooterHandler(com.bridetra.platform.view.menu.MessageCenterView menu)
  {
    super();
    this.menu = menu;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 0:
      com.bridetra.platform.view.menu.MessageCenterView.loadNextPage(menu);
      break;
    case 1:
      com.bridetra.platform.view.menu.MessageCenterView.getFooter(menu).setVisibility(View.GONE);
      com.bridetra.platform.view.menu.MessageCenterView.getListView(menu).removeFooterView(com.bridetra.platform.view.menu.MessageCenterView.getFooter(menu));
      break;
    default:
      break;
    }
  }
}
