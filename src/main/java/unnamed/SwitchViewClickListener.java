/*
 * Leaves the gifts intro: hides the intro view, shows the gifts panel and calls loadGifts, whose
 * list GiftsAdapter then reads to build its rows.
 */
package unnamed;

import android.view.View;

public class SwitchViewClickListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.GiftsView menu;

  public SwitchViewClickListener(com.bridetra.platform.view.menu.GiftsView menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    com.bridetra.platform.view.menu.GiftsView.getIntroView(menu).setVisibility(View.GONE);
    com.bridetra.platform.view.menu.GiftsView.getPanel(menu).setVisibility(View.VISIBLE);
    com.bridetra.platform.view.menu.GiftsView.loadGifts(menu);
  }
}
