/*
 * Robolectric tests that build MainActivity before each test and check how it drives the game
 * engine: the view it shows, the init call made once the surface has a size, input and queued
 * events, lifecycle calls, sounds and music, the tracker log, and a delayed notification. The
 * engine's calls are read back as strings from the received list of the PRClientNativeFunc
 * singleton. Most engine calls arrive only when the main looper runs, so tests call frame to
 * advance it by one 16 ms step before checking.
 */
package com.telvavio.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.rubyengine.PRClientNativeFunc;

import java.util.concurrent.TimeUnit;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.EngineListener;
import unnamed.GameEngine;
import unnamed.MusicPlayer;
import unnamed.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The list belongs to a singleton and outlives each test, so start must clear it or one test's
	 * calls would leak into the next.
	 */
	private final List<String> received = PRClientNativeFunc.getInstance().received;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// Cleared before the activity is built, so the calls the activity makes during setup stay
		// in the list.
		received.clear();
		// A device has shared storage, where the OBB folder lies.
		ShadowEnvironment.addExternalDir("sdcard");
		// Every media source reports a 100 ms duration and no preparation delay, so music and
		// sounds can start in tests.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// setup runs create, start, resume and makes the activity visible, so each test begins
		// with a live activity.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * One step of about a 60 Hz frame; events queued for the engine are delivered within it.
	 */
	private void frame() {
		ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
	}

	/**
	 * Message texts only, in the order they were logged under the given tag.
	 */
	private List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
	}

	@Test
	public void startShowsTheGameSurfaceWithTheEngineJoined() {
		// The content frame's first child is the view the activity set as its content.
		View shown = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(activity.getSurfaceView(), shown);
		assertSame(activity, GameEngine.getInstance().getActivity());
		assertTrue(GameEngine.getInstance().getEventHandler() instanceof EngineListener);
		assertEquals(List.of("start"), logged("MainActivity"));
		// Advancing one frame lets the engine start before the printout, which only reports what
		// happened and asserts nothing.
		frame();
		System.out.println("MainActivity shows " + shown.getClass().getSimpleName() + " " + shown.getWidth() + "x"
				+ shown.getHeight() + "; the engine received " + received + " and " + PRClientNativeFunc.getInstance().frames
				+ " frames");
	}

	@Test
	public void firstSurfaceSizeStartsTheEngineThenFramesRun() {
		// The surface gets its size in this first frame, and AppInit is the first call the engine
		// receives.
		frame();
		View view = activity.getSurfaceView();
		String files = activity.getFilesDir().getPath();
		// AppInit carries, in order, the model, a fixed value, the surface width and height, the
		// country, the files folder with a trailing slash, its doc subfolder, the cache folder,
		// the OBB file path and true.
		assertEquals("AppInit " + Build.MODEL + " 00:30:98:72:32:47:99 " + view.getWidth() + " " + view.getHeight() + " "
				+ activity.getResources().getConfiguration().locale.getCountry() + " " + files + "/ " + files + "/doc/ "
				+ activity.getCacheDir().getPath() + "/ " + activity.getObbDir().getAbsolutePath()
				+ "/main.1.com.telvavio.plus.obb true", received.get(0));
		// The count is taken before the event so the check below proves that exactly one more
		// frame ran.
		int frames = PRClientNativeFunc.getInstance().frames;
		// Queued events wait for the next frame, so this one arrives second, after AppInit.
		GameEngine.getInstance().queueIntEvent(7);
		frame();
		assertEquals("AppIntEvent 7", received.get(1));
		assertEquals(frames + 1, PRClientNativeFunc.getInstance().frames);
	}

	@Test
	public void inputReachesTheEngineAtTheNextFrameInOrder() {
		frame();
		// Clearing after the first frame leaves out AppInit, so only the input below is compared.
		received.clear();
		View view = activity.getSurfaceView();
		long now = SystemClock.uptimeMillis();
		// Down, move and up map to AppPointerDown with pointer 0, AppTouchEvent with 2 and
		// AppPointerUp with 0; DOWN at (10, 20) becomes "AppPointerDown 0 10.0 20.0".
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 15f, 25f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 16f, 26f, 0));
		GameEngine engine = GameEngine.getInstance();
		engine.queueEmptyEvent();
		engine.queuePointerDown(1, 2f, 3f);
		engine.queuePointerUp(1, 4f, 5f);
		engine.queueKeyValueEvent("level", "3");
		engine.queueStringIntEvent("coins", "gold", 9);
		// Touches and queued events both wait for the frame, then arrive together in the order
		// they were made.
		assertTrue(received.isEmpty());
		frame();
		assertEquals(List.of("AppPointerDown 0 10.0 20.0", "AppTouchEvent 2 15.0 25.0", "AppPointerUp 0 16.0 26.0",
				"AppEmptyEvent", "AppPointerDown 1 2.0 3.0", "AppPointerUp 1 4.0 5.0", "AppKeyValueEvent level 3",
				"AppStringIntEvent coins gold 9"), received);
	}

	@Test
	public void pauseBackgroundAndDestroyReachTheHandlersAndTheEngine() {
		frame();
		received.clear();
		SoundManager.playSound("sounds/tap.wav", "fx", 0.5f, 0);
		assertTrue(SoundManager.getInstance().isPlaying());
		// Pause stops sounds at once, while the engine hears AppStateEvent 0 only on the next
		// frame.
		controller.pause();
		assertFalse(SoundManager.getInstance().isPlaying());
		frame();
		assertEquals(List.of("AppStateEvent 0"), received);
		controller.stop();
		frame();
		assertEquals("AppEnterBackground", received.get(1));
		// The check right after destroy, with no frame between, shows AppStateEvent 3 is sent
		// during destroy itself.
		controller.destroy();
		assertEquals("AppStateEvent 3", received.get(received.size() - 1));
		// Destroy adds no entry under this tag.
		assertEquals(List.of("start", "pause", "background"), logged("MainActivity"));
	}

	@Test
	public void soundsPlayFromTheAssetsAndMusicLoops() {
		SoundManager.playSound("sounds/tap.wav", "fx", 0.5f, 1);
		assertTrue(SoundManager.getInstance().isPlaying());
		SoundManager.stopAll();
		assertFalse(SoundManager.getInstance().isPlaying());
		// A path with no asset behind it plays nothing.
		SoundManager.playSound("sounds/missing.wav", "fx", 0.5f, 0);
		assertFalse(SoundManager.getInstance().isPlaying());

		MusicPlayer.play("sounds/tap.wav");
		// The player is read through MusicPlayer's static field, so the test can check its looping
		// state.
		MediaPlayer music = ReflectionHelpers.getStaticField(MusicPlayer.class, "player");
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
		// The string "-" stops the current music instead of opening a file.
		MusicPlayer.play("-");
		assertFalse(music.isPlaying());
	}

	@Test
	public void withoutAPrimaryTrackPlaysAreReportedToTheTracker() {
		// After the engine is set up again with these nulls and an empty list, a played sound is
		// logged under Tracker as category, path and 3.
		GameEngine.getInstance().initialize(null, null, activity.getRenderView(), activity.getInputView(),
				new java.util.ArrayList(), null, null, null);
		SoundManager.playSound("sounds/tap.wav", "fx", 0.5f, 0);
		assertEquals(List.of("init", "fx/sounds/tap.wav/3"), logged("Tracker"));
	}

	@Test
	public void scheduledNotificationIsPostedAtItsTime() {
		// The delay is in seconds: nothing is posted at 4 s and the notification appears at 5 s,
		// under tag "daily" with id 0.
		GameEngine.getInstance().scheduleNotification(5, "daily", null);
		NotificationManager manager = activity.getSystemService(NotificationManager.class);
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// The posted notification uses the app name as its title and the launcher icon as its
		// small icon.
		Notification posted = shadowOf(manager).getNotification("daily", 0);
		assertEquals(activity.getString(R.string.app_name), shadowOf(posted).getContentTitle().toString());
		assertEquals(R.drawable.ic_launcher, posted.getSmallIcon().getResId());
	}
}
