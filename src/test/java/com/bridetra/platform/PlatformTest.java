/*
 * Robolectric tests that drive the platform SDK end to end against a local PlatformServer started
 * for each test. They cover init, login, dialogs, statistics, downloads, the floating toolbar, the
 * ad page and the helper binder. Each test waits with waitFor, which sleeps and idles the main
 * looper until a condition holds, so work posted from worker threads gets to run. Setup registers
 * app 1001 with its key and clears any remembered session, so every test starts logged out;
 * teardown stops the server. Shared helpers build the init setting, a small PNG, a logged-in
 * session and a click by button label.
 */
package com.bridetra.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.tiebasdk.TiebaSDK;
import com.bridetra.platform.service.DKSuspensionService;
import com.bridetra.platform.util.SdkPreferences;
import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.view.AdPageView;
import com.bridetra.platform.view.StartView;
import com.bridetra.game.helper.UserServiceStub;
import com.bridetra.server.PlatformServer;
import com.telvavio.plus.R;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
	/**
	 * Created fresh for each test. Its maps (apps, files, identities, stats) and fields (splash,
	 * ad, update) are what the SDK's requests see.
	 */
	private PlatformServer server;
	private Activity game;
	/**
	 * The init callback appends "code desc" strings here; tests poll for a non-empty list to know
	 * init has answered. JUnit builds a new instance per test, so the list starts empty each time.
	 */
	private final List<String> answers = new ArrayList<String>();

	@Before
	public void start() throws Exception {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		server = PlatformServer.start(game);
		server.apps.put("1001", "key-1001");
		// Clearing the remembered user and logging out before each test stops a session from an
		// earlier test from reaching this one.
		UserSessionManager.getInstance().remember(null);
		SdkController.logout(game, null);
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	/** Lets the worker threads finish and runs what they posted to the main thread. */
	public static void waitFor(BooleanSupplier done) throws Exception {
		// At most 1000 rounds of 10 ms, about 10 seconds, before the final assert fails the test.
		// The condition is checked before each sleep, so a condition that already holds returns at
		// once.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			// Idling runs the callbacks the workers posted to the main thread, which many of the
			// waited-for conditions depend on.
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked once more so that a timeout fails with an assertion instead of returning
		// quietly.
		assertTrue(done.getAsBoolean());
	}

	private Dialog init(String key) {
		BDGameSDKSetting setting = new BDGameSDKSetting();
		setting.setAppID(1001);
		setting.setAppKey(key);
		// The callback appends code and description, so a successful init leaves "0 Init
		// succeeded".
		SdkController.init(game, setting, (code, desc, data) -> answers.add(code + " " + desc));
		// The splash dialog is already the latest dialog when init returns, so callers can check
		// it without waiting.
		return ShadowDialog.getLatestDialog();
	}

	private static byte[] png() {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 6x6 ARGB bitmap compressed to PNG at quality 100; its content only has to decode as an
		// image.
		android.graphics.Bitmap.createBitmap(6, 6, android.graphics.Bitmap.Config.ARGB_8888)
				.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
		return png.toByteArray();
	}

	/** Starts the platform for the game as the game does, and waits until init has answered. */
	private void started() throws Exception {
		init("key-1001");
		// Each round moves the main looper forward 2 seconds, so delayed main-thread tasks run
		// without waiting in real time.
		waitFor(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return !answers.isEmpty(); });
	}

	/** The player logs in with the account saved on the device; the platform session opens. */
	private Intent loggedIn(List<String> logins) throws Exception {
		// The remembered user has uid 42 and a non-empty BDUSS; the server's identities and the
		// preference keys checked later use that uid.
		UserSessionManager.getInstance().remember(new BDPlatformUser("42", BDPlatformUser.UserType.Baidu, false, "player", "bduss-42"));
		SdkController.login(game, 1, (code, desc, data) -> logins.add(code + " " + desc));
		Application app = RuntimeEnvironment.getApplication();
		// Login counts as done once a service start is recorded; getNextStartedService then takes
		// that intent off the queue.
		waitFor(() -> shadowOf(app).peekNextStartedService() != null);
		return shadowOf(app).getNextStartedService();
	}

	public static void click(Dialog dialog, String text) {
		assertTrue(text, click(dialog.getWindow().getDecorView(), text));
	}

	/**
	 * Searches depth-first for the first Button whose text equals the label, clicks it and stops.
	 * It returns performClick's result, so a matching button with no listener counts as not found.
	 */
	private static boolean click(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return view.performClick();
		}
		// The loop condition also tests instanceof, so a view that is not a group skips the loop
		// and returns false.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (click(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void initShowsTheSplashThenAnswersTheGameAndKeepsTheNewSplash() throws Exception {
		server.files.put("splash.png", png());
		StringBuilder md5 = new StringBuilder();
		// Each byte is masked with 0xff and written as two lowercase hex digits, so a byte of -1
		// gives "ff" and 10 gives "0a".
		for (byte b : MessageDigest.getInstance("MD5").digest(server.files.get("splash.png"))) {
			md5.append(String.format("%02x", b & 0xff));
		}
		// The splash descriptor gives the file's URL and its checksum; the second init below
		// expects the image from that file.
		server.splash = new JSONObject().put("url", server.url("files/splash.png")).put("md5", md5);

		Dialog splash = init("key-1001");
		assertTrue(splash.isShowing());
		ImageView image = StartView.f(SdkContext.getStartView(SdkContext.getInstance()));
		waitFor(() -> image.getDrawable() != null);
		// The first start shows the bundled logo resource, not the downloaded file.
		assertEquals(R.drawable.dk_splash_logo, shadowOf(image.getDrawable()).getCreatedFromResId());
		// The cache file's existence shows the downloaded splash has been stored.
		waitFor(() -> new java.io.File(game.getFilesDir(), "dk_cache/dk_splash.dat").exists());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		// After two more simulated seconds the splash has closed and init has answered exactly
		// once.
		assertFalse(splash.isShowing());
		assertEquals("[0 Init succeeded]", answers.toString());

		// The next start shows the splash the platform named.
		init("key-1001");
		ImageView nextImage = StartView.f(SdkContext.getStartView(SdkContext.getInstance()));
		waitFor(() -> nextImage.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void initFailsWhenThePlatformRefusesTheApp() throws Exception {
		// Any key other than the registered "key-1001" makes the server refuse the app; the game
		// receives -10 and the splash closes.
		Dialog splash = init("wrong-key");
		waitFor(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return !answers.isEmpty(); });
		assertFalse(splash.isShowing());
		assertEquals("[-10 Init failed]", answers.toString());
	}

	@Test
	public void dialogsShowProgressAndInstallTheHelper() throws Exception {
		started();
		DialogManager dialogs = DialogManager.getInstance();
		dialogs.attach(game);
		// The looper is idled before the check, so anything the dialog manager posted to the main
		// thread has run.
		dialogs.showProgress(false, "Loading");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialogs.progressDialog.isShowing());
		dialogs.hideProgress();

		// 20000 zero bytes serve as the helper package; only their count is checked at the end.
		server.files.put("helper.apk", new byte[20000]);
		dialogs.showInstallDialog("Install the helper?", server.url("files/helper.apk"), "com.bridetra.game.helper");
		Dialog install = ShadowDialog.getLatestDialog();
		// Clicking Install dismisses the dialog and starts the download, which is announced by a
		// toast.
		click(install, "Install");
		assertFalse(install.isShowing());
		assertEquals("Downloading the helper app…", ShadowToast.getTextOfLatestToast());
		Application app = RuntimeEnvironment.getApplication();
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent installer = shadowOf(app).getNextStartedActivity();
		// The installer receives the package-archive type and a file of all 20000 bytes, so the
		// download finished before the install started.
		assertEquals("application/vnd.android.package-archive", installer.getType());
		assertEquals(20000, new java.io.File(installer.getData().getPath()).length());
	}

	@Test
	public void statisticsAndDownloadsReachTheirCallbacksOnTheMainThread() throws Exception {
		started();
		// The statistic with id "9" is only logged, under LogOnlyResponseCallback's tag, so the
		// log line is how the test sees the response.
		com.bridetra.platform.i.a.a().a("9");
		String tag = unnamed.LogOnlyResponseCallback.class.getName();
		waitFor(() -> ShadowLog.getLogsForTag(tag).size() == 1);
		assertEquals("responseData = {\"errorCode\":0,\"count\":1}", ShadowLog.getLogsForTag(tag).get(0).msg);

		List<String> seen = new ArrayList<String>();
		server.files.put("big.bin", new byte[10000]);
		com.bridetra.platform.g.RequestManager.getInstance().download(server.url("files/big.bin"), game.getFilesDir() + "/big.bin", new com.bridetra.platform.g.RequestListener() {
			public void onFailure(int type, int opt, int code, String message) {
				seen.add("failure " + code);
			}

			public void onSuccess(int type, com.bridetra.platform.h.PlatformResponse response, int opt) {
			}

			// Progress entries are recorded as current/total, and each one must arrive on the main
			// thread.
			public void onProgress(long total, long current, int opt) {
				assertTrue(Looper.myLooper() == Looper.getMainLooper());
				seen.add(current + "/" + total);
			}

			public void onDownloadResult(com.bridetra.platform.g.RequestListener.DownloadResult result, int opt) {
				seen.add(result.name());
			}
		});
		waitFor(() -> seen.contains("EDlsDownLoadComplete"));
		// The completion result is the last entry, and the entry before it proves all 10000 bytes
		// were counted.
		assertEquals("10000/10000", seen.get(seen.size() - 2));

		// With no server (nothing listens on port 1) the event fails and its error is logged.
		SdkPreferences.getInstance(game).putString("platform_url", "http://127.0.0.1:1/");
		com.bridetra.platform.i.a.a().a("9");
		// Only the number of log lines is checked here, not the text of the error.
		waitFor(() -> ShadowLog.getLogsForTag(tag).size() == 2);
	}

	@Test
	public void loginOpensThePlatformSessionAndSwitchingAccountLogsInAgain() throws Exception {
		started();
		// The identity registered for uid 42 is what login stores in the identification
		// preferences checked below.
		server.identities.put("42", new String[] {"Li Lei", "11010519491231002X"});
		List<String> logins = new ArrayList<String>();
		Intent toolbar = loggedIn(logins);
		assertEquals(DKSuspensionService.class.getName(), toolbar.getComponent().getClassName());
		// Five menu names in this order; the toolbar test relies on indexes 1, 2 and 4 being
		// update, service and tieba.
		assertEquals("[gifts, update, service, recommend, tieba]", toolbar.getStringArrayListExtra(DKSuspensionService.EXTRA_MENUS).toString());
		SdkPreferences prefs = SdkPreferences.getInstance(game);
		// Session ids take the form S<n>-<uid>: S1-42 after the first login and S2-42 after the
		// switch.
		assertEquals("S1-42", prefs.getString("91sessionId", null));
		assertEquals("4000-000-000", prefs.getString("servicephonenum", null));
		assertEquals("1", prefs.getString("identification42", null));
		assertEquals("11010519491231002X", prefs.getString("identifynumber42", null));

		// Switching account from the toolbar logs out; the game's login runs again.
		DkPlatform.switchAccount();
		waitFor(() -> "S2-42".equals(prefs.getString("91sessionId", null)));
		// Both answers land in the same list because the relogin after switching answers the
		// callback given at login.
		assertEquals("[0 Login succeeded, 0 Login succeeded]", logins.toString());

		// The platform refuses the next session (nothing listens on port 1): the game hears the
		// failure, no toolbar starts and the old session id is not kept.
		Application app = RuntimeEnvironment.getApplication();
		// Clearing the started services lets the later null check see only services started by the
		// failing login.
		shadowOf(app).clearStartedServices();
		prefs.putString("platform_url", "http://127.0.0.1:1/");
		SdkController.login(game, 1, (code, desc, data) -> logins.add(code + " " + desc));
		waitFor(() -> logins.size() == 3);
		// -20 is the failure code the game receives when the platform refuses the session.
		assertEquals("-20 Login failed", logins.get(2));
		assertTrue(shadowOf(app).peekNextStartedService() == null);
		assertTrue(prefs.getString("91sessionId", null) == null);
	}

	@Test
	public void floatingToolbarShowsOverTheGameAndItsMenuOpensPlatformPages() throws Exception {
		// Setting an update makes init announce one, which the menu's Update item later opens.
		server.update = "2.0";
		// The SDK's style places the toolbar a quarter of the way down.
		com.baidu.bdgame.sdk.obf.iq.d().controllerStyle = new com.baidu.bdgame.sdk.obf.hj(4, 1);
		started();
		Intent start = loggedIn(new ArrayList<String>());
		// The service is built from the intent login produced, then created and started, which
		// shows the float icon.
		ServiceController<DKSuspensionService> service = Robolectric.buildService(DKSuspensionService.class, start).create().startCommand(0, 1);
		ImageView icon = com.bridetra.platform.view.common.FloatIcon.instance;
		waitFor(() -> icon.getVisibility() == View.VISIBLE);
		// With style hj(4, 1) the icon's y is the screen height divided by 4 in integer division,
		// so an 800 px height gives 200.
		assertEquals(game.getResources().getDisplayMetrics().heightPixels / 4, ((android.view.WindowManager.LayoutParams) icon.getLayoutParams()).y);
		com.baidu.bdgame.sdk.obf.iq.d().controllerStyle = null;

		icon.performClick();
		com.bridetra.platform.view.common.c toolbar = com.bridetra.platform.view.common.c.a(game);
		// A touch outside closes the menu as the icon does, so the next tap opens it again.
		View decor = com.bridetra.platform.view.common.b.b(com.bridetra.platform.view.common.c.s(toolbar));
		decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
		assertTrue(com.bridetra.platform.view.common.c.s(toolbar) == null);
		icon.performClick();
		ViewGroup menu = (ViewGroup) com.bridetra.platform.view.common.b.h(com.bridetra.platform.view.common.c.s(toolbar));
		// The five children match the five menu names the toolbar intent listed.
		assertEquals(5, menu.getChildCount());
		// The update that init announced opens from the Update item.
		menu.getChildAt(1).performClick();
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(server.url("update"), shadowOf(app).getNextStartedActivity().getDataString());

		icon.performClick();
		menu = (ViewGroup) com.bridetra.platform.view.common.b.h(com.bridetra.platform.view.common.c.s(toolbar));
		// Item 2 opens the container activity on its service view, closes the menu and records one
		// hit for stat "6" on the server.
		menu.getChildAt(2).performClick();
		Intent page = shadowOf(app).getNextStartedActivity();
		assertEquals(com.bridetra.platform.ui.DKContainerActivity.VIEW_SERVICE, page.getIntExtra(com.bridetra.platform.ui.DKContainerActivity.EXTRA_VIEW, 0));
		assertTrue(com.bridetra.platform.view.common.c.s(toolbar) == null);
		waitFor(() -> Integer.valueOf(1).equals(server.stats.get("6")));

		icon.performClick();
		menu = (ViewGroup) com.bridetra.platform.view.common.b.h(com.bridetra.platform.view.common.c.s(toolbar));
		// Item 4 opens the tieba bar and passes the logged-in account name "player" to TiebaSDK.
		menu.getChildAt(4).performClick();
		assertEquals(TiebaSDK.ACTION_OPEN_BAR, shadowOf(app).getNextStartedActivity().getAction());
		assertEquals("player", TiebaSDK.accountName);

		// Once the player has logged out, the toolbar's service ends itself.
		SdkController.logout(game, null);
		// isStoppedBySelf shows that the service ended itself instead of being stopped from
		// outside; destroy then ends the controller.
		waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
		service.destroy();
	}

	@Test
	public void adPageShowsTheAdOpensTheBrowserOnTapAndTellsTheGameOnBack() throws Exception {
		started();
		server.files.put("ad.png", png());
		// The ad names its image file and a link; a browser that handles http views is registered
		// so the tap has an activity to resolve to.
		server.ad = new JSONObject().put("image", server.url("files/ad.png")).put("link", "http://ads.example/offer");
		ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		shadowOf(game.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(game.getPackageManager()).addIntentFilterForActivity(browser, web);

		List<String> closed = new ArrayList<String>();
		new ActivityAdPage(game, () -> closed.add("closed")).show();
		Dialog page = ShadowDialog.getLatestDialog();
		AdPageView ad = (AdPageView) ((com.bridetra.platform.view.PageDialog) page).a();
		ImageView image = (ImageView) ad.getChildAt(0);
		waitFor(() -> image.getDrawable() != null);
		// The tap starts a view intent for the ad's link, which resolves to the registered browser
		// component.
		image.performClick();
		Intent opened = shadowOf(game).getNextStartedActivity();
		assertEquals("http://ads.example/offer", opened.getDataString());
		assertEquals(browser, opened.getComponent());

		// Back closes the page and runs the game's close callback exactly once.
		page.onBackPressed();
		assertFalse(page.isShowing());
		assertEquals("[closed]", closed.toString());
	}

	@Test
	public void helperCommandsReachTheHelperServiceOverItsBinder() throws Exception {
		UserServiceStub helper = new UserServiceStub();
		// The stub is wrapped as the IDKUserService interface, the same one
		// SummaryHelperClickListener sends command 16 through.
		com.bridetra.a.a.a.a.IDKUserService service = com.bridetra.a.a.a.a.IDKUserService.Stub.asInterface(helper);
		// With no user set, the helper answers -1 to command 16. Once user "42" is set, command 8
		// returns 0, and both commands are recorded in call order.
		assertEquals(-1, service.a(16, "open"));
		helper.user = "42";
		assertEquals(0, service.a(8, "bind 42"));
		assertEquals("[16 open, 8 bind 42]", helper.commands.toString());
	}
}
