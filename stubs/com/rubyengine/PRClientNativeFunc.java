/*
 * Stand-in for the native game engine's Java bridge (com.rubyengine). The engine itself is not
 * rebuilt: this class only records, in order, each call that the engine would receive.
 */
package com.rubyengine;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

public class PRClientNativeFunc {
	private static PRClientNativeFunc instance;
	/** Each received call, its name followed by its arguments. */
	public final List<String> received = new ArrayList<String>();
	/** Frames drawn since AppInit. */
	public int frames;

	public static PRClientNativeFunc getInstance() {
		if (instance == null)
			instance = new PRClientNativeFunc();
		return instance;
	}

	private void record(String call, Object... args) {
		StringBuilder sb = new StringBuilder(call);
		for (Object arg : args)
			sb.append(' ').append(arg);
		received.add(sb.toString());
	}

	public void AppInit(String deviceType, String deviceId, AssetManager assets, int width, int height, String country,
			String exterFolder, String docFolder, String cacheFile, String obbFilePath, boolean continuousRender) {
		frames = 0;
		record("AppInit", deviceType, deviceId, width, height, country, exterFolder, docFolder, cacheFile, obbFilePath,
				continuousRender);
	}

	public void onUpdateFrame() {
		frames++;
	}

	public void AppEnterBackground() {
		record("AppEnterBackground");
	}

	public void AppEmptyEvent() {
		record("AppEmptyEvent");
	}

	public void AppIntEvent(int num) {
		record("AppIntEvent", num);
	}

	public void AppPointerDown(int id, float x, float y) {
		record("AppPointerDown", id, x, y);
	}

	public void AppPointerUp(int id, float x, float y) {
		record("AppPointerUp", id, x, y);
	}

	public void AppTouchEvent(int action, float x, float y) {
		record("AppTouchEvent", action, x, y);
	}

	public void AppStringEvent(String event) {
		record("AppStringEvent", event);
	}

	public void AppKeyValueEvent(String key, String value) {
		record("AppKeyValueEvent", key, value);
	}

	public void AppStringIntEvent(String key, String content, int num) {
		record("AppStringIntEvent", key, content, num);
	}

	public void AppStateEvent(int state) {
		record("AppStateEvent", state);
	}
}
