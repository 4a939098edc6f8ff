package com.bridetra.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.game.helper.UserServiceStub;
import com.bridetra.server.PlatformServer;

import java.lang.reflect.Field;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCentreMenuTest {
	private PlatformServer server;

	/** The game starts the platform and the player logs in: the platform session is open. */
	@Before
	public void start() throws Exception {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		server = PlatformServer.start(game);
		server.apps.put("1001", "key-1001");
		BDGameSDKSetting setting = new BDGameSDKSetting();
		setting.setAppID(1001);
		setting.setAppKey("key-1001");
		List<String> answers = new ArrayList<String>();
		SdkController.init(game, setting, (code, desc, data) -> answers.add(desc));
		waitFor(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return !answers.isEmpty(); });
		UserSessionManager.getInstance().remember(new BDPlatformUser("42", BDPlatformUser.UserType.Baidu, false, "player", "bduss-42"));
		SdkController.login(game, 1, null);
		waitFor(() -> server.sessions.containsKey("42") && shadowOf(app()).peekNextStartedService() != null);
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Opens a user-centre page as the floating toolbar does. */
	static DKContainerActivity open(int view) {
		Intent intent = new Intent(app(), DKContainerActivity.class).putExtra(DKContainerActivity.EXTRA_VIEW, view);
		return Robolectric.buildActivity(DKContainerActivity.class, intent).setup().get();
	}

	static View find(View root, String id) {
		return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
	}

	static String text(View root, String id) {
		return ((TextView) find(root, id)).getText().toString();
	}

	@Test
	public void messageCentrePagesOpensMarksReadAndClaimsAGift() throws Exception {
		for (int i = 0; i < 25; i++) {
			server.messages.add(new JSONObject().put("id", "m" + i).put("type", i == 0 ? 8 : 1).put("title", "Title " + i)
					.put("time", "12-0" + (i % 9)).put("overview", "Overview " + i).put("content", "<b>Content</b> " + i)
					.put("source", "Team").put("data", "gift-" + i).put("state", i < 3 ? "1" : "2"));
		}
		View menu = DKContainerActivity.getCurrentView(open(DKContainerActivity.VIEW_MESSAGES));
		ListView list = (ListView) find(menu, "dk_message_list");
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		assertEquals("25 messages, 3 unread", text(menu, "dk_message_summary"));
		assertEquals(20, list.getAdapter().getCount() - list.getFooterViewsCount());

		// Scrolled to the end, the next page is loaded.
		Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
		field.setAccessible(true);
		AbsListView.OnScrollListener scroll = (AbsListView.OnScrollListener) field.get(list);
		scroll.onScroll(list, 12, 9, 21);
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 25);

		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Title 0", text(row, "dk_message_item_title"));
		list.performItemClick(row, 0, 0);
		assertEquals(View.VISIBLE, find(menu, "dk_message_detail").getVisibility());
		assertEquals("Content 0", text(menu, "dk_message_detail_content"));
		assertEquals("Source: Team", text(menu, "dk_message_detail_source"));
		waitFor(() -> "2".equals(server.messages.get(0).optString("state")));

		find(menu, "dk_message_action").performClick();
		waitFor(() -> "Gift claimed.".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(9, server.messages.get(0).optInt("type"));
		assertEquals(View.GONE, find(menu, "dk_message_action").getVisibility());
		assertEquals("Claimed", text(menu, "dk_message_action_done"));

		find(menu, "dk_message_back").performClick();
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, find(menu, "dk_message_detail").getVisibility());
		assertEquals("25 messages, 2 unread", text(menu, "dk_message_summary"));
	}

	@Test
	public void giftsDownloadTheHelperWithProgressAndOpenItOnceInstalled() throws Exception {
		server.gifts.add(new JSONObject().put("name", "Starter pack").put("content", "100 gold").put("left", "12").put("deadline", "2027-01-01"));
		server.gifts.add(new JSONObject().put("name", "Old pack").put("timeout", "1"));
		server.files.put("helper.apk", new byte[20000]);
		UserServiceStub helper = new UserServiceStub();
		helper.user = "42";
		shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(new Intent(UserServiceStub.DESCRIPTOR).setPackage("com.bridetra.game.helper"),
				new ComponentName("com.bridetra.game.helper", "UserService"), helper);
		View menu = DKContainerActivity.getCurrentView(open(DKContainerActivity.VIEW_GIFTS));
		find(menu, "dk_gifts_show").performClick();
		ListView list = (ListView) find(menu, "dk_gifts_list");
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals(View.VISIBLE, find(list.getAdapter().getView(1, null, list), "dk_gifts_item_timeout").getVisibility());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Starter pack", text(row, "dk_gifts_item_name"));
		assertEquals("Download", text(row, "dk_gifts_item_tipbutton"));

		find(row, "dk_gifts_item_tipbutton").performClick();
		assertEquals(View.VISIBLE, find(menu, "dk_gifts_download").getVisibility());
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		assertEquals("application/vnd.android.package-archive", shadowOf(app()).getNextStartedActivity().getType());
		assertEquals(View.VISIBLE, find(menu, "dk_gifts_download_done").getVisibility());

		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.bridetra.game.helper";
		installed.versionName = "1.0";
		shadowOf(app().getPackageManager()).installPackage(installed);
		app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.bridetra.game.helper")));
		shadowOf(Looper.getMainLooper()).idle();
		row = list.getAdapter().getView(0, null, list);
		assertEquals("Open", text(row, "dk_gifts_item_tipbutton"));
		find(row, "dk_gifts_item_tipbutton").performClick();
		assertEquals("[16 gifts]", helper.commands.toString());
	}
}
