/*
 * Rotates the canvas about a fixed pivot by an angle driven by the interpolated open ratio. The
 * builder's mTrans is applied first.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

import com.slidingmenu.lib.CanvasTransformerBuilder;
import com.slidingmenu.lib.SlidingMenu.CanvasTransformer;

public class RotateCanvasTransformer implements CanvasTransformer {
	private final Interpolator interpolator;
	private final int fromDegrees;
	private final int toDegrees;
	private final int pivotX;
	private final int pivotY;
	final CanvasTransformerBuilder builder;

	public RotateCanvasTransformer(CanvasTransformerBuilder builder, Interpolator interp, int fromDeg, int toDeg, int x, int y){
        this.builder = builder;
		this.interpolator = interp;
		this.fromDegrees = fromDeg;
		this.toDegrees = toDeg;
        this.pivotX = x;
        this.pivotY = y;
	}

	public void transformCanvas(Canvas canvas, float percentOpen) {
       this.builder.mTrans.transformCanvas(canvas, percentOpen);
       float interpolatedRatio = this.interpolator.getInterpolation(percentOpen);
       // A ratio of 0 gives toDegrees and 1 gives fromDegrees: from 90, to 0 and a ratio of 0.5
       // give 0 + 0.5 * 90 = 45 degrees about the pivot.
       float degrees = this.toDegrees + interpolatedRatio * (this.fromDegrees - this.toDegrees);
       canvas.rotate(degrees, this.pivotX, this.pivotY);
	}
}
