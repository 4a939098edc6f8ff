/*
 * Click handler on the gifts menu that, from the current platform user, chooses between switching
 * account, logging in again and opening the helper gifts.
 */
package unnamed;

import android.view.View;

import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.SdkContext;
import com.bridetra.platform.util.LoginNavigator;

public class GiftsOpenClickListener
  implements View.OnClickListener
{
  final com.bridetra.platform.view.menu.GiftsView menu;

  public GiftsOpenClickListener(com.bridetra.platform.view.menu.GiftsView menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    BDPlatformUser user = com.baidu.bdgame.sdk.obf.j.a().g(SdkContext.getInstance().getContext());
    // With no user, the click does nothing.
    if (user == null) {
      return;
    }
    // A non-Baidu user who is not a guest is sent to switch account. A non-Baidu guest falls
    // through to the last branch and opens the gifts.
    if ((BDPlatformUser.UserType.Baidu != user.getUserType()) && (!user.isGuest()))
    {
      LoginNavigator.switchAccount();
    }
    else if ((BDPlatformUser.UserType.Baidu == user.getUserType()) && ((user.getBaiduBDUSS() == null) || (user.getBaiduBDUSS().equals(""))))
    {
      // Baidu user without a BDUSS
      com.bridetra.platform.view.menu.GiftsView.setRelogin(menu, true);
      // The relogin flag on the menu is set before the relogin starts.
      LoginNavigator.relogin(com.bridetra.platform.view.menu.GiftsView.getContext(menu));
    }
    else
    {
      com.bridetra.platform.view.menu.GiftsView.openHelperGifts(menu);
    }
  }
}
