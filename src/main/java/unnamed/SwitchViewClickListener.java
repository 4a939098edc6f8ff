package unnamed;

import android.view.View;

public class SwitchViewClickListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.d menu;

  public SwitchViewClickListener(com.bridetra.platform.view.menu.d menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    com.bridetra.platform.view.menu.d.o(menu).setVisibility(View.GONE);
    com.bridetra.platform.view.menu.d.p(menu).setVisibility(View.VISIBLE);
    com.bridetra.platform.view.menu.d.q(menu);
  }
}
