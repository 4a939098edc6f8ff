package unnamed;

import android.view.View;

public class ActionClickListener2
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.e menu;

  public ActionClickListener2(com.bridetra.platform.view.menu.e menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    menu.l();
  }
}
