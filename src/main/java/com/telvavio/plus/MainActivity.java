package com.telvavio.plus;

import android.os.Bundle;

import com.rubyengine.PRActivity;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.EngineListener;
import unnamed.GameEngine;
import unnamed.PlatformConfig;
import unnamed.RenderView;

public class MainActivity extends PRActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is already in place while the base activity runs
		// its own setup.
		fullscreen = false;
		super.onCreate(savedInstanceState);
		RenderView renderView = getRenderView();
		AppConfig appConfig = new AppConfig(MainActivity.this, renderView, 0, "YOUR_APP_KEY");
		EngineListener launcher = new EngineListener(MainActivity.this);
		PlatformConfig platformConfig = getInputView();
		ArrayList extras = new ArrayList();
		// This needs the render and input views, which are only read after super.onCreate has run.
		GameEngine.getInstance().initialize(appConfig, null, renderView, 
				platformConfig, extras, launcher, null, null);
	}

}
