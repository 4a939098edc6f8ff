/*
 * Leaves the message detail. The detail panel is hidden and the loading view shown before
 * loadNextPage is called, so the loading view covers the wait for new messages.
 */
package unnamed;

import android.view.View;

public class MessageBackClickListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.MessageCenterView menu;

  public MessageBackClickListener(com.bridetra.platform.view.menu.MessageCenterView menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    com.bridetra.platform.view.menu.MessageCenterView.getDetail(menu).setVisibility(View.GONE);
    com.bridetra.platform.view.menu.MessageCenterView.getLoadingView(menu).setVisibility(View.VISIBLE);
    com.bridetra.platform.view.menu.MessageCenterView.loadNextPage(menu);
  }
}
