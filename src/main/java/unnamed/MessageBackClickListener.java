package unnamed;

import android.view.View;

public class MessageBackClickListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.e menu;

  public MessageBackClickListener(com.bridetra.platform.view.menu.e menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    com.bridetra.platform.view.menu.e.w(menu).setVisibility(View.GONE);
    com.bridetra.platform.view.menu.e.y(menu).setVisibility(View.VISIBLE);
    com.bridetra.platform.view.menu.e.a(menu);
  }
}
