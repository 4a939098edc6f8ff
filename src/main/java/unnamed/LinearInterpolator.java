/*
 * Interpolator that returns its input unchanged: 0.3 gives 0.3, so the canvas transformers see
 * percentOpen as is.
 */
package unnamed;

import android.view.animation.Interpolator;

public class LinearInterpolator implements Interpolator {
    public LinearInterpolator() {
	}

    public float getInterpolation(float input)
    {
       return input;
   }
}
