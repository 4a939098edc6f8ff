/*
 * Retry button handler for a MessageCenterView; every click calls retry on the stored view,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

public class MessageReloadClickListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.MessageCenterView menu;

  public MessageReloadClickListener(com.bridetra.platform.view.menu.MessageCenterView menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    menu.retry();
  }
}
