/*
 * When run, brings the sliding menu to one of three states: content when showMenu is false, the
 * secondary menu when both flags are true, or else the main menu. Each call is passed false.
 */
package unnamed;

import com.slidingmenu.lib.app.SlidingActivityHelper;

public class ShowMenuRunnable implements Runnable {
	private final boolean showMenu;
	private final boolean showSecondary;
  final SlidingActivityHelper helper;

	public ShowMenuRunnable(SlidingActivityHelper h, boolean showM, boolean showS)	{
      this.helper = h;
    	this.showMenu = showM;
    	this.showSecondary = showS;
  }

	public void run() {
     if (this.showMenu)
     {
       if (this.showSecondary)
       {
       	helper.mSlidingMenu.showSecondaryMenu(false);
       } else{
       	helper.mSlidingMenu.showMenu(false);
       }
     }	else {
     	helper.mSlidingMenu.showContent(false);
     }
	}
}
