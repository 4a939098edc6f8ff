/*
 * Robolectric tests of the SDK's services, run against a local PlatformServer that each test
 * starts and stops. They cover the web page activity, statistics batches that wait for a login or
 * a network, error texts and SDK config fetched by version, the game's orientation and the cached
 * announcement. Before each test the server registers app 1001 with its key, the SDK is
 * initialised with the same id and key, and the main looper runs until the init callback answers.
 * Work happens both on background threads and on the main looper, so the tests alternate between
 * idling the looper and polling with PlatformTest.waitFor. The NetworkExecutor maps and versions
 * are static and shared between tests, and the config test restores its own in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.baidu.bdgame.sdk.obf.AnnouncementManager;
import com.baidu.bdgame.sdk.obf.BrowserPanel;
import com.baidu.bdgame.sdk.obf.ConfigStore;
import com.baidu.bdgame.sdk.obf.NetworkExecutor;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.SdkConfig;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.iq;
import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.UploadManager;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.WebActivity;
import com.bridetra.platform.PlatformTest;
import com.bridetra.platform.SdkContext;
import com.bridetra.server.PlatformServer;
import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SdkServicesTest {
	private PlatformServer server;
	private Activity game;
	private BDGameSDKSetting setting;
	/**
	 * Collects "code desc" strings from start's init callback, and is cleared there so every test
	 * begins with it empty.
	 */
	private final List<String> answers = new ArrayList<String>();

	@Before
	public void start() throws Exception {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		server = PlatformServer.start(game);
		// The server registers the same id and key that the setting carries below.
		server.apps.put("1001", "key-1001");
		setting = new BDGameSDKSetting();
		setting.setAppID(1001);
		setting.setAppKey("key-1001");
		SdkController.init(game, setting, (code, desc, data) -> answers.add(code + " " + desc));
		// Each poll idles the main looper for up to 2 s so that init's posted answer can run, and
		// stops once the callback has added a line.
		PlatformTest.waitFor(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return !answers.isEmpty(); });
		answers.clear();
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	/** A link opens the SDK web page: the link's title, the loading view until the page has loaded, the menu, sms: links and downloads. */
	@Test
	public void webPageShowsTheLinkUnderItsTitle() {
		WebActivity.start(game, "Help", "http://127.0.0.1/help");
		Activity page = Robolectric.buildActivity(WebActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		// The title passed to start becomes the Activity title.
		assertEquals("Help", page.getTitle().toString());
		// The content root holds the loading view at index 0 and the BrowserPanel at index 1, as
		// the visibility checks below show.
		ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		BrowserPanel panel = (BrowserPanel) root.getChildAt(1);
		WebView web = panel.getWebView();
		assertEquals("http://127.0.0.1/help", shadowOf(web).getLastLoadedUrl());
		// The chrome client is called by hand: at progress 40 the bar reads 40, the loading view
		// is visible and the web view is hidden; at 100 the two swap.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(40, BrowserPanel.getProgressBar(panel).getProgress());
		assertEquals(View.VISIBLE, root.getChildAt(0).getVisibility());
		assertEquals(View.INVISIBLE, web.getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, root.getChildAt(0).getVisibility());
		assertEquals(View.VISIBLE, web.getVisibility());

		ImageView refresh = BrowserPanel.getRefreshIcon(panel);
		// Page start and page finish each swap the refresh icon to a different menu drawable.
		shadowOf(web).getWebViewClient().onPageStarted(web, "http://127.0.0.1/help", null);
		assertEquals(R.drawable.bdp_web_menu_bbs_4, shadowOf(refresh.getDrawable()).getCreatedFromResId());
		// History is marked as available before finish, so a click on the back button, child 0
		// beside the refresh icon, calls goBack.
		shadowOf(web).setCanGoBack(true);
		shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1/help");
		assertEquals(R.drawable.bdp_web_menu_bbs_5, shadowOf(refresh.getDrawable()).getCreatedFromResId());
		((ViewGroup) refresh.getParent()).getChildAt(0).performClick();
		refresh.performClick();
		// Each click reaches the WebView exactly once: one goBack and one reload.
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertEquals(1, shadowOf(web).getReloadInvocations());

		// An sms: link is taken over (the method returns true) and leaves the page as an smsto:
		// Intent for the same number.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "sms:10086"));
		assertEquals("smsto:10086", shadowOf(page).getNextStartedActivity().getDataString());
		// A download is not fetched by the WebView; its URL is opened with ACTION_VIEW instead.
		shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1/game.apk", "", "", "application/vnd.android.package-archive", 10);
		Intent download = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1/game.apk", download.getDataString());
	}

	/** Statistics wait in the queue while nobody is signed in and reach the server, each event a part of one batch, on the first tick after login. */
	@Test
	public void queuedStatisticsUploadOnceSignedIn() throws Exception {
		UploadManager.getPendingList(UploadManager.getInstance());
		UploadManager.received.clear();
		// Forgetting the user and logging out means nobody is signed in when the two events are
		// queued.
		UserSessionManager.getInstance().remember(null);
		SdkController.logout(game, null);
		StatisticsUtil.onEvent(game, StatEvent.of(7));
		StatisticsUtil.onEvent(game, StatEvent.of(9));
		// After 61 s of looper time plus 300 ms of real time for any background upload, nothing
		// has arrived yet.
		ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
		Thread.sleep(300);
		assertTrue(UploadManager.received.isEmpty());
		UserSessionManager.getInstance().remember(new BDPlatformUser("42", BDPlatformUser.UserType.Baidu, false, "player", "bduss-42"));
		// A null callback is accepted here, since only the sign-in matters.
		SdkController.login(game, 1, null);
		// The first tick after login sends the queue, and waitFor covers the upload's own thread.
		ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
		PlatformTest.waitFor(() -> !UploadManager.received.isEmpty());
		// Both events arrive in one batch, in the order they were sent.
		assertEquals("[event 7, event 9]", UploadManager.received.toString());
	}

	/** A batch the statistics server could not take (the device was offline) goes up again 5 s later. */
	@Test
	public void missedStatisticsGoUpAgainFiveSecondsLater() throws Exception {
		UploadManager.getPendingList(UploadManager.getInstance());
		UploadManager.received.clear();
		UserSessionManager.getInstance().remember(new BDPlatformUser("42", BDPlatformUser.UserType.Baidu, false, "player", "bduss-42"));
		SdkController.login(game, 1, null);
		ConnectivityManager network = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = network.getActiveNetworkInfo();
		// The active network is saved and then cleared, so the device reads as offline while event
		// 8 is being uploaded.
		shadowOf(network).setActiveNetworkInfo(null);
		StatisticsUtil.onEvent(game, StatEvent.of(8));
		ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
		Thread.sleep(300);
		assertTrue(UploadManager.received.isEmpty());
		shadowOf(network).setActiveNetworkInfo(online);
		// Restoring the network and idling only 5 s is enough, which shows the missed batch was
		// rescheduled after 5 s rather than left for the next 61 s tick.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		PlatformTest.waitFor(() -> !UploadManager.received.isEmpty());
		assertEquals("[event 8]", UploadManager.received.toString());
	}

	/** Init fetches the server's error texts once their version changes; unknown codes read the network error. */
	@Test
	public void errorTextsComeFromTheServerConfig() throws Exception {
		iq.d().errorConfig.put("1001", "Wrong password");
		// A new version "2" makes the error texts count as changed, so the init below fetches
		// them; neither entry is reset afterwards.
		iq.d().errorConfigVersion = "2";
		SdkController.init(game, setting, null);
		// Polls until code 1001 reads the server's text; code 7 has no entry, so it falls back to
		// the network error text.
		PlatformTest.waitFor(() -> "Wrong password".equals(SdkConfig.getInstance().getErrorConfig().getErrorInfo(game, 1001).b));
		assertEquals("Network error, please try again", SdkConfig.getInstance().getErrorConfig().getErrorInfo(game, 7).b);
	}

	/** Init keeps the platform's SDK config, fetched again only when its version changes; the pay center lists its channels. */
	@Test
	public void sdkConfigIsFetchedAgainOnlyWhenItsVersionChanges() throws Exception {
		// Waits until start's init has logged under ConfigStore, so the log counts taken in
		// initKeepsConfig begin after that read.
		PlatformTest.waitFor(() -> !ShadowLog.getLogsForTag("ConfigStore").isEmpty());
		NetworkExecutor server = NetworkExecutor.getInstance();
		// One channel template: the first %s fills Name and the second fills the channel ID, so
		// Bean91 is listed under the name "Beans".
		String channel = "{\"Name\": \"%s\", \"Channel\": [{\"ID\": \"%s\", \"PayID\": \"1\", \"PayType\": \"3\", \"AmountLimit\": \"1,100\"}]}";
		try {
			server.sdkConfig.put("Kubi", new JSONObject(String.format(channel, "Kubi", "Kubi")));
			server.sdkConfigVersion = 1;
			// Version 1 is new compared with the reset value 0, so init fetches the config and
			// keeps Kubi.
			assertEquals("[Kubi]", initKeepsConfig());
			server.sdkConfig.put("Bean91", new JSONObject(String.format(channel, "Beans", "Bean91")));
			// Adding Bean91 without changing the version is ignored, and the kept config still
			// holds only Kubi.
			assertEquals("[Kubi]", initKeepsConfig());
			server.sdkConfigVersion = 2;
			// Version 2 makes init fetch again, so both pay types are kept, in the order they were
			// added.
			assertEquals("[Kubi, Bean91]", initKeepsConfig());

			UserSessionManager.getInstance().remember(new BDPlatformUser("u1", BDPlatformUser.UserType._91, false, "alice", "b1"));
			UserSessionManager.getInstance().login(game, (code, msg, data) -> { });
			// A signed-in user and a pay call open the pay center, which lists channels from the
			// kept config.
			SdkController.pay(game, new com.baidu.bdgame.sdk.obf.PayOrder("o1", 6, "Gold"), (code, desc, id) -> { });
			Activity pay = Robolectric.buildActivity(com.baidu.platformsdk.PayCenterActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
			ShadowLooper.idleMainLooper();
			android.widget.Adapter list = ((android.widget.ListView) pay.findViewById(R.id.bdp_paycenter_channel_list)).getAdapter();
			// The built-in channels, then the kept config's.
			assertEquals(6, list.getCount());
			// The last item, index 5, is the Bean91 channel shown under its Name.
			assertEquals("Beans", ((com.baidu.bdgame.sdk.obf.ChannelItem) list.getItem(5)).getName());
		} finally {
			server.sdkConfig.remove("Kubi");
			server.sdkConfig.remove("Bean91");
			server.sdkConfigVersion = 0;
		}
	}

	/** Inits again; once the kept config has been read, the pay types it holds. */
	private String initKeepsConfig() throws Exception {
		// The log size is taken before init; a new ConfigStore line marks that this init has read
		// the kept config, and only then are its keys collected.
		int reads = ShadowLog.getLogsForTag("ConfigStore").size();
		SdkController.init(game, setting, null);
		PlatformTest.waitFor(() -> ShadowLog.getLogsForTag("ConfigStore").size() > reads);
		List<String> types = new ArrayList<String>();
		// The keys of the loaded config are the kept pay types, collected in iteration order.
		ConfigStore.loadConfig(game).keys().forEachRemaining(types::add);
		return types.toString();
	}

	/** Init hands the game's orientation to the platform, whose pages then lay out wide. */
	@Test
	public void initAppliesTheGamesOrientation() {
		// start's init set no orientation, so the shared context is not landscape.
		assertTrue(!SdkContext.getInstance().isLandscape());
		setting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
		// The orientation takes effect before init returns, with no looper idle needed.
		SdkController.init(game, setting, null);
		assertTrue(SdkContext.getInstance().isLandscape());
	}

	/** The announcement comes from the server, then from the cache until the configured interval (5 min) passes. */
	@Test
	public void announcementIsCachedForTheInterval() throws Exception {
		NetworkExecutor server = NetworkExecutor.getInstance();
		// The interval "5" is read as the 5 min named above, and version 1 makes the basic config
		// count as changed.
		server.basicConfig.put("AnnounceTimeInterval", "5");
		server.basicConfigVersion = 1;
		// The announcement ends one hour from now, which is 3,600,000 ms.
		server.announcement.put("bdp_announcement", "Double gold this weekend").put("end_time", System.currentTimeMillis() + 3600000);
		List<Object> shown = new ArrayList<Object>();
		// This local callback hides the game field, so the Activity is passed as this.game.
		ResponseCallback<Object> game = new ResponseCallback<Object>() {
			public void onResult(int code, String msg, Object data) {
				shown.add(data);
			}
		};
		AnnouncementManager.getInstance().getAnnouncement(this.game, game);
		// Between the two calls the server's end moves to one minute ahead.
		server.announcement.put("end_time", System.currentTimeMillis() + 60000);
		AnnouncementManager.getInstance().getAnnouncement(this.game, game);
		// Both answers are present without idling the looper.
		assertEquals(2, shown.size());
		assertTrue((Long) shown.get(0) > 3500000);
		// The second answer still shows more than 3,500,000 ms left rather than about 60,000, so
		// it came from the cache and not from the server.
		assertTrue((Long) shown.get(1) > 3500000);
	}
}
