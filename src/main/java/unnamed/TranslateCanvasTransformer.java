/*
 * Shifts the canvas by offsets driven by the interpolated open ratio, after first applying the
 * builder's mTrans.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

import com.slidingmenu.lib.CanvasTransformerBuilder;
import com.slidingmenu.lib.SlidingMenu.CanvasTransformer;

public class TranslateCanvasTransformer implements CanvasTransformer {
	private final Interpolator interpolator;
	private final int fromX;
	private final int toX;
	private final int fromY;
	private final int toY;
  final CanvasTransformerBuilder builder;

	public TranslateCanvasTransformer(CanvasTransformerBuilder builder, Interpolator interp, int fromX, int toX, int fromY, int toY){
            this.builder = builder;
		this.interpolator = interp;
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	public void transformCanvas(Canvas canvas, float percentOpen){
      this.builder.mTrans.transformCanvas(canvas, percentOpen);
      float interpolatedRatio = this.interpolator.getInterpolation(percentOpen);
      // A ratio of 0 gives toX and toY and 1 gives fromX and fromY: fromX 100, toX 0 and ratio 0.5
      // give dx = 0 + 0.5 * 100 = 50.
      float dx = this.toX + interpolatedRatio * (this.fromX - this.toX);
      float dy = this.toY + interpolatedRatio * (this.fromY - this.toY);
      canvas.translate(dx, dy);
  }
}
