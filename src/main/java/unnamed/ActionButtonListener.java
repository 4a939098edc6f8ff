/*
 * Handles taps on the action button in the message detail. A tap-rate guard runs first, then the
 * list-hidden flag is refreshed from the "upgradetips" preference, then the code dispatches on the
 * action code that MessageCenterView holds for the open message. Codes 2, 3 and 6 pass the stored
 * action data to the view's runAction. Code 4 opens the service screen, 5 keeps the list hidden
 * and shows the web page, 7 opens the app named by the selected message's data, and 8, 11 and 14
 * claim a gift.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.util.PackageUtil;
import com.bridetra.platform.util.SdkPreferences;

public class ActionButtonListener
  implements View.OnClickListener
{
  /**
   * Message center whose static accessors supply every value this listener reads and changes.
   */
  final com.bridetra.platform.view.menu.MessageCenterView menu;

  public ActionButtonListener(com.bridetra.platform.view.menu.MessageCenterView menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View v)
  {
    // A tap that comes too soon after the previous one is dropped here, so the list-hidden flag is
    // left untouched too.
    if (com.bridetra.platform.ui.b.TapGuard.isTooSoon()) {
      return;
    }
    // Set before the switch so every case starts from the preference value; case 5 then overrides
    // it with true.
    com.bridetra.platform.view.menu.MessageCenterView.setKeepListHidden(menu, SdkPreferences.getInstance(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu)).getBoolean("upgradetips"));
    switch (com.bridetra.platform.view.menu.MessageCenterView.getAction(menu))
    {
    // Any action code not listed gets only the flag update above.
    default:
      break;
    case 6:
      com.bridetra.platform.view.menu.MessageCenterView.runAction(menu, 6, com.bridetra.platform.view.menu.MessageCenterView.getActionData(menu), menu);
      break;
    case 2:
      com.bridetra.platform.view.menu.MessageCenterView.runAction(menu, 2, com.bridetra.platform.view.menu.MessageCenterView.getActionData(menu), menu);
      break;
    case 4:
      com.bridetra.platform.view.menu.MessageCenterView.openService(menu);
      break;
    case 5:
      com.bridetra.platform.view.menu.MessageCenterView.setKeepListHidden(menu, true);
      com.bridetra.platform.view.menu.MessageCenterView.showWebPage(menu);
      break;
    case 3:
      com.bridetra.platform.view.menu.MessageCenterView.runAction(menu, 3, com.bridetra.platform.view.menu.MessageCenterView.getActionData(menu), menu);
      break;
    case 7:
      // Uses the selected index rather than the action data, so that index must still be within
      // the message list.
      PackageUtil.openApp(com.bridetra.platform.view.menu.MessageCenterView.getContext(menu), ((com.bridetra.platform.ui.a.MessageItem)com.bridetra.platform.view.menu.MessageCenterView.getMessages(menu).get(com.bridetra.platform.view.menu.MessageCenterView.getSelected(menu))).getData());
      break;
    case 8:
    case 11:
    case 14:
      com.bridetra.platform.view.menu.MessageCenterView.claimGift(menu);
      break;
    }
  }
}
