/*
 * Stand-in for the SlidingMenu library's CanvasTransformerBuilder (com.slidingmenu.lib): makes the
 * project's canvas transformers. Each one first runs mTrans, the builder's base transformer, which
 * stays the no-op one: the builder never stores a transformer of its own making there, since those
 * read mTrans and would call themselves.
 */
package com.slidingmenu.lib;

import android.view.animation.Interpolator;

import unnamed.ChainedCanvasTransformer;
import unnamed.LinearInterpolator;
import unnamed.NoOpCanvasTransformer;
import unnamed.RotateCanvasTransformer;
import unnamed.ScaleCanvasTransformer;
import unnamed.TranslateCanvasTransformer;

public class CanvasTransformerBuilder {
	public final SlidingMenu.CanvasTransformer mTrans = new NoOpCanvasTransformer(this);

	/** Scales by the opened scale when open and by the closed scale when closed, about (px, py). */
	public SlidingMenu.CanvasTransformer zoom(int openedX, int closedX, int openedY, int closedY, int px, int py) {
		return zoom(openedX, closedX, openedY, closedY, px, py, new LinearInterpolator());
	}

	public SlidingMenu.CanvasTransformer zoom(int openedX, int closedX, int openedY, int closedY, int px, int py,
			Interpolator interp) {
		return new ScaleCanvasTransformer(this, interp, openedX, closedX, openedY, closedY, px, py);
	}

	public SlidingMenu.CanvasTransformer rotate(int openedDeg, int closedDeg, int px, int py) {
		return rotate(openedDeg, closedDeg, px, py, new LinearInterpolator());
	}

	public SlidingMenu.CanvasTransformer rotate(int openedDeg, int closedDeg, int px, int py, Interpolator interp) {
		return new RotateCanvasTransformer(this, interp, openedDeg, closedDeg, px, py);
	}

	public SlidingMenu.CanvasTransformer translate(int openedX, int closedX, int openedY, int closedY) {
		return translate(openedX, closedX, openedY, closedY, new LinearInterpolator());
	}

	public SlidingMenu.CanvasTransformer translate(int openedX, int closedX, int openedY, int closedY,
			Interpolator interp) {
		return new TranslateCanvasTransformer(this, interp, openedX, closedX, openedY, closedY);
	}

	public SlidingMenu.CanvasTransformer concatTransformer(SlidingMenu.CanvasTransformer t) {
		return new ChainedCanvasTransformer(this, t);
	}
}
