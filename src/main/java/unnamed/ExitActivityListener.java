/*
 * On tap, finishes the user center reached through the shared SDK context; the stored message
 * center is never read.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;

public class ExitActivityListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.MessageCenterView menu;

  public ExitActivityListener(com.bridetra.platform.view.menu.MessageCenterView menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    SdkContext.getInstance().getPlatform().getUserCenter().finish();
  }
}
