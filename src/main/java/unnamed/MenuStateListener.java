/*
 * Turns page selections into menu callbacks: page 0 calls the open listener and page 1 the close
 * listener, each only if it is set. Other pages are ignored, and scroll progress is ignored too.
 */
package unnamed;

import com.slidingmenu.lib.CustomViewAbove;
import com.slidingmenu.lib.SlidingMenu;

public class MenuStateListener implements CustomViewAbove.OnPageChangeListener {
  final SlidingMenu menu;

  public MenuStateListener(SlidingMenu slidingMenu){
    this.menu = slidingMenu;
  }

	public void onPageSelected(int position) {
     if ((position == 0) && (this.menu.mOpenListener != null)){
     	this.menu.mOpenListener.onOpen();
     }
     else if ((position == 1) && (this.menu.mCloseListener != null))
     	this.menu.mCloseListener.onClose();
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
}
