/*
 * Composes two canvas transforms into one. Each call first applies the builder's current mTrans
 * and then the transformer given at construction, with the same canvas and percentOpen. The second
 * transform therefore works on a canvas already changed by the first.
 */
package unnamed;

import android.graphics.Canvas;

import com.slidingmenu.lib.CanvasTransformerBuilder;
import com.slidingmenu.lib.SlidingMenu.CanvasTransformer;

public class ChainedCanvasTransformer implements CanvasTransformer {
    private final CanvasTransformer transformer;

    final CanvasTransformerBuilder builder;

    public ChainedCanvasTransformer(CanvasTransformerBuilder builder, CanvasTransformer trans){
          this.builder = builder;
          this.transformer = trans;
  }

	@Override
	public void transformCanvas(Canvas canvas, float percentOpen) {
              this.builder.mTrans.transformCanvas(canvas, percentOpen);
              this.transformer.transformCanvas(canvas, percentOpen);
	}
}
