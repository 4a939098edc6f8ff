/*
 * Scales the canvas about a fixed pivot. The builder's mTrans is applied first, then scale factors
 * driven by the interpolated open ratio.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

import com.slidingmenu.lib.CanvasTransformerBuilder;
import com.slidingmenu.lib.SlidingMenu.CanvasTransformer;

public class ScaleCanvasTransformer implements CanvasTransformer {
	private final Interpolator interpolator;
	private final int fromScaleX;
	private final int toScaleX;
	private final int fromScaleY;
	private final int toScaleY;
	private final int pivotX;
	private final int pivotY;
  final CanvasTransformerBuilder builder;

	public ScaleCanvasTransformer(CanvasTransformerBuilder builder, Interpolator interp, int fromX, int toX, int fromY, int toY, int x, int y){
        this.builder = builder;
		this.interpolator = interp;
		this.fromScaleX = fromX;
		this.toScaleX = toX;
		this.fromScaleY = fromY;
		this.toScaleY = toY;
        this.pivotX = x;
        this.pivotY = y;
	}

	public void transformCanvas(Canvas canvas, float percentOpen) {
       this.builder.mTrans.transformCanvas(canvas, percentOpen);
       float interpolatedRatio = this.interpolator.getInterpolation(percentOpen);
       // A ratio of 0 gives the to values and 1 the from values: fromX 2, toX 1 and ratio 0.25
       // give sx = 1 + 0.25 * 1 = 1.25. The bounds are ints, so only whole factors can be set as
       // endpoints.
       float sx = this.toScaleX + interpolatedRatio * (this.fromScaleX - this.toScaleX);
       float sy = this.toScaleY + interpolatedRatio * (this.fromScaleY - this.toScaleY);
       canvas.scale(sx, sy, this.pivotX, this.pivotY);
  }
}
