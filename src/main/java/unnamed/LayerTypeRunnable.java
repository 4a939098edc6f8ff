/*
 * Applies one layer type to the sliding menu's content view, its menu view and its secondary menu,
 * skipping the secondary menu when it is null. It logs whether the type is hardware, and each
 * setLayerType call gets a null paint.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.slidingmenu.lib.SlidingMenu;

public class LayerTypeRunnable  implements Runnable {
	private final int layerType;
  final SlidingMenu menu;

	public LayerTypeRunnable(SlidingMenu slidingMenu, int type){
       this.menu = slidingMenu;
	   this.layerType = type;
  }

	public void run() {
	   Log.v("SlidingMenu", "changing layerType. hardware? " + (this.layerType == View.LAYER_TYPE_HARDWARE));
	   this.menu.getContent().setLayerType(this.layerType, null);
	   this.menu.getMenu().setLayerType(this.layerType, null);
     if (this.menu.getSecondaryMenu() != null)
     	this.menu.getSecondaryMenu().setLayerType(this.layerType, null);
  }
}
