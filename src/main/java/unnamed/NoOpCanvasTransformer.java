/*
 * Canvas transformer that leaves the canvas as it is for every percentOpen; unlike the other
 * transformers, it does not call the builder's mTrans.
 */
package unnamed;

import android.graphics.Canvas;

import com.slidingmenu.lib.CanvasTransformerBuilder;
import com.slidingmenu.lib.SlidingMenu.CanvasTransformer;

public class NoOpCanvasTransformer implements CanvasTransformer {
	final CanvasTransformerBuilder builder;

	public NoOpCanvasTransformer(CanvasTransformerBuilder builder){
          this.builder = builder;
  }

	public void transformCanvas(Canvas canvas, float percentOpen) {
  }
}
