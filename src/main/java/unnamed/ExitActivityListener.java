package unnamed;

import android.view.View;

import com.bridetra.platform.b_2;

public class ExitActivityListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.e menu;

  public ExitActivityListener(com.bridetra.platform.view.menu.e menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    b_2.c().b().b().finish();
  }
}
