/*
 * On tap, finishes the user center through the shared SDK context; the stored gifts view is not
 * used.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;

public class FinishActivityListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.GiftsView menu;

  public FinishActivityListener(com.bridetra.platform.view.menu.GiftsView menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View arg0)
  {
    SdkContext.getInstance().getPlatform().getUserCenter().finish();
  }
}
