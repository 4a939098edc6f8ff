/*
 * Stand-in for the engine's GL surface view (com.rubyengine). No GL thread or EGL context is made:
 * queued events and frames run on the UI thread, a frame every 16 ms while the view is attached,
 * and the renderer gets its surface size from the view's layout.
 */
package com.rubyengine;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;

import unnamed.GameEngine;

public class PRSurfaceView extends GLSurfaceView {
	private Renderer renderer;
	private final ArrayList<Runnable> queue = new ArrayList<Runnable>();
	private final Runnable frame = new Runnable() {
		public void run() {
			requestRender();
			if (isAttachedToWindow())
				postDelayed(this, 16);
		}
	};

	public PRSurfaceView(Context context) {
		super(context);
	}

	@Override
	public void setRenderer(Renderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void queueEvent(Runnable r) {
		queue.add(r);
	}

	/** Runs the queued events, then draws one frame. */
	@Override
	public void requestRender() {
		ArrayList<Runnable> events = new ArrayList<Runnable>(queue);
		queue.clear();
		for (Runnable r : events)
			r.run();
		if (renderer != null)
			renderer.onDrawFrame(null);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (renderer != null && w > 0 && h > 0) {
			renderer.onSurfaceCreated(null, null);
			renderer.onSurfaceChanged(null, w, h);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		post(frame);
	}

	/** The last queued events still run before the view goes. */
	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(frame);
		requestRender();
		super.onDetachedFromWindow();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	/** Pointer downs and ups reach the engine as such, moves as touch events. */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int i = e.getActionIndex();
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			GameEngine.getInstance().queuePointerDown(e.getPointerId(i), e.getX(i), e.getY(i));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			GameEngine.getInstance().queuePointerUp(e.getPointerId(i), e.getX(i), e.getY(i));
			break;
		default:
			GameEngine.getInstance().queueTouchEvent(MotionEvent.obtain(e));
		}
		return true;
	}
}
