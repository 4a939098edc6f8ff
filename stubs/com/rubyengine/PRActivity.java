/*
 * Stand-in for the engine's base Activity (com.rubyengine). It sets up the game surface with the
 * project's GameRenderer and hands the Activity's lifecycle on to GameEngine.
 */
package com.rubyengine;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import unnamed.GameEngine;
import unnamed.GameRenderer;
import unnamed.PlatformConfig;
import unnamed.RenderView;

public class PRActivity extends Activity {
	/** Set by a subclass before super.onCreate. */
	protected boolean fullscreen = true;
	private PRSurfaceView surfaceView;
	private RenderView renderView;
	private PlatformConfig inputView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (fullscreen)
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		GameEngine.getInstance().setActivity(this);
		surfaceView = new PRSurfaceView(this);
		surfaceView.setRenderer(new GameRenderer());
		renderView = new RenderView();
		inputView = new PlatformConfig();
		setContentView(surfaceView);
	}

	/** After the subclass's onCreate, so GameEngine is initialized by then. */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		GameEngine.getInstance().onCreate();
	}

	@Override
	protected void onStart() {
		super.onStart();
		GameEngine.getInstance().onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameEngine.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameEngine.getInstance().onEnterBackground();
	}

	@Override
	protected void onDestroy() {
		GameEngine.getInstance().onDestroy();
		super.onDestroy();
	}

	public RenderView getRenderView() {
		return renderView;
	}

	public PlatformConfig getInputView() {
		return inputView;
	}

	public PRSurfaceView getSurfaceView() {
		return surfaceView;
	}
}
