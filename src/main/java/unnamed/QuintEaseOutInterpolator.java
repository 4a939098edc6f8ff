/*
 * Android Interpolator that makes an animation start fast and slow sharply toward its end.
 */
package unnamed;

import android.view.animation.Interpolator;

public class QuintEaseOutInterpolator implements Interpolator {
	/**
	 * A fifth-power ease-out: input 0 gives 0, 1 gives 1, and 0.5 gives 0.96875.
	 */
	public float getInterpolation(float input) {
      float t = input - 1;
      return t*t*t*t*t + 1;
	}
}
