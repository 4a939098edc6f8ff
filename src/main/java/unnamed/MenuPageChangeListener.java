/*
 * Enables the children of the behind view on pages 0 and 2 and disables them on page 1. Any other
 * position, or a null behind view, changes nothing.
 */
package unnamed;

import com.slidingmenu.lib.CustomViewAbove;

public class MenuPageChangeListener extends CustomViewAbove.SimpleOnPageChangeListener {
  final CustomViewAbove view;

  public MenuPageChangeListener(CustomViewAbove above){
    this.view = above;
  }

	public void onPageSelected(int position) {
     if (this.view.mViewBehind != null)
				switch(position) {
				case 0:
					this.view.mViewBehind.setChildrenEnabled(true);
					break;
				case 2:
					this.view.mViewBehind.setChildrenEnabled(true);
					break;
				case 1:
					this.view.mViewBehind.setChildrenEnabled(false);
					break;
      }
	}
}
