/*
 * Drives the user-centre pages of DKContainerActivity under Robolectric against an in-process
 * PlatformServer. start() initialises the SDK and logs player 42 in, so every test begins with a
 * live session in server.sessions. Each test then seeds the server's public collections, opens one
 * page through open(), finds views by resource-id name and clicks them. It polls with waitFor
 * until the background work shows up in the views, in toasts or on the server. stop() destroys the
 * page that open() stored, so every test must call open() exactly once.
 */
package com.bridetra.platform.ui;

import static com.bridetra.platform.PlatformTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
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

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCentreMenuTest {
	/**
	 * In-process platform the SDK talks to; tests seed and read its public collections (messages,
	 * gifts, files, sessions, asked, stats) directly.
	 */
	private PlatformServer server;
	/**
	 * Controller of the page last built by open(); stop() destroys it.
	 */
	private ActivityController<DKContainerActivity> page;

	/** The game starts the platform and the player logs in: the platform session is open. */
	@Before
	public void start() throws Exception {
		// A plain Activity plays the game that hosts the SDK, and PlatformServer.start is tied to
		// it.
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		server = PlatformServer.start(game);
		// Registers app 1001 with the same key that the SDK settings below carry, so the server
		// accepts init.
		server.apps.put("1001", "key-1001");
		BDGameSDKSetting setting = new BDGameSDKSetting();
		setting.setAppID(1001);
		setting.setAppKey("key-1001");
		List<String> answers = new ArrayList<String>();
		// Every init answer adds its description; a non-empty list is the only signal that init
		// has answered.
		SdkController.init(game, setting, (code, desc, data) -> answers.add(desc));
		// Each poll idles the main looper for up to 2 seconds, because init's answer arrives
		// through posted main-thread work.
		waitFor(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return !answers.isEmpty(); });
		// Stores player 42 before login; the wait below expects the server to open a session under
		// that id.
		UserSessionManager.getInstance().remember(new BDPlatformUser("42", BDPlatformUser.UserType.Baidu, false, "player", "bduss-42"));
		SdkController.login(game, 1, null);
		// Login counts as done once the server holds a session for 42 and a service start is
		// queued; peek leaves that queue untouched for the tests.
		waitFor(() -> server.sessions.containsKey("42") && shadowOf(app()).peekNextStartedService() != null);
	}

	@After
	public void stop() throws Exception {
		// page is assigned only in open(), so a test that never opens a page would fail here.
		page.destroy();
		server.stop();
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}


	/** Opens a user-centre page as the floating toolbar does. */
	DKContainerActivity open(int view) {
		// EXTRA_VIEW picks the page the container builds; VIEW_MESSAGES, VIEW_GIFTS and
		// VIEW_SERVICE are the ones used below.
		Intent intent = new Intent(app(), DKContainerActivity.class).putExtra(DKContainerActivity.EXTRA_VIEW, view);
		// setup() runs the activity through create, start, resume and visible before the test
		// touches it.
		page = Robolectric.buildActivity(DKContainerActivity.class, intent).setup();
		return page.get();
	}

	static View find(View root, String id) {
		// Resolves the id by name through getIdentifier in the view's own package, so the test
		// needs no R class; an unknown name resolves to 0.
		return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
	}

	static String text(View root, String id) {
		// Also works on Buttons, which are TextViews.
		return ((TextView) find(root, id)).getText().toString();
	}

	@Test
	public void messageCentrePagesOpensMarksReadAndClaimsAGift() throws Exception {
		// 25 messages: only m0 has type 8 (the gift claimed below), and the first three (i < 3)
		// have state "1", which the summary counts as unread, giving "3 unread".
		for (int i = 0; i < 25; i++) {
			server.messages.add(new JSONObject().put("id", "m" + i).put("type", i == 0 ? 8 : 1).put("title", "Title " + i)
					.put("time", "12-0" + (i % 9)).put("overview", "Overview " + i).put("content", "<b>Content</b> " + i)
					.put("source", "Team 5%").put("data", "gift-" + i).put("state", i < 3 ? "1" : "2"));
		}
		// getCurrentView gives the root view the container is showing for the opened page.
		View menu = DKContainerActivity.getCurrentView(open(DKContainerActivity.VIEW_MESSAGES));
		ListView list = (ListView) find(menu, "dk_message_list");
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		assertEquals("25 messages, 3 unread", text(menu, "dk_message_summary"));
		// The first page holds 20 rows; getCount includes footer views such as a loading row, so
		// they are subtracted.
		assertEquals(20, list.getAdapter().getCount() - list.getFooterViewsCount());

		// Scrolled to the end, the next page is loaded.
		Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
		// The scroll listener sits in a private AbsListView field; reading it reflectively lets
		// the test fire scroll events without layout or a fling.
		field.setAccessible(true);
		AbsListView.OnScrollListener scroll = (AbsListView.OnScrollListener) field.get(list);
		// first 12 + visible 9 = total 21 (20 rows + footer): the last item is on screen, and the
		// IDLE change follows as after a real scroll.
		scroll.onScroll(list, 12, 9, 21);
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The second page brings the 5 remaining messages, 20 + 5 = 25.
		waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 25);
		// At the end again, the page after the last one is empty: nothing is added twice.
		scroll.onScroll(list, 17, 9, 26);
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> "No more messages.".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(25, list.getAdapter().getCount() - list.getFooterViewsCount());

		// A null convertView makes the adapter build a fresh row.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Title 0", text(row, "dk_message_item_title"));
		// Opening a message swaps the list for the detail panel and reports it read, which moves
		// m0 to state "2" on the server.
		list.performItemClick(row, 0, 0);
		assertEquals(View.VISIBLE, find(menu, "dk_message_detail").getVisibility());
		// The "<b>" markup is rendered, not shown, so only the plain text remains.
		assertEquals("Content 0", text(menu, "dk_message_detail_content"));
		// The "%" in the source survives unchanged behind the "Source: " prefix.
		assertEquals("Source: Team 5%", text(menu, "dk_message_detail_source"));
		waitFor(() -> "2".equals(server.messages.get(0).optString("state")));

		// Under Robolectric, SystemClock.sleep moves the fake clock on without blocking; every
		// action click in these tests follows such a 600 ms step.
		SystemClock.sleep(600);
		find(menu, "dk_message_action").performClick();
		waitFor(() -> "Gift claimed.".equals(ShadowToast.getTextOfLatestToast()));
		// Claiming changes m0 from type 8 to 9 on the server, and the button gives way to the
		// "Claimed" label.
		assertEquals(9, server.messages.get(0).optInt("type"));
		assertEquals(View.GONE, find(menu, "dk_message_action").getVisibility());
		assertEquals("Claimed", text(menu, "dk_message_action_done"));

		find(menu, "dk_message_back").performClick();
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, find(menu, "dk_message_detail").getVisibility());
		// Back on the list, the summary is recounted: m0 is now read, so 3 - 1 = 2 unread.
		assertEquals("25 messages, 2 unread", text(menu, "dk_message_summary"));
	}

	@Test
	public void messageUpgradeActionDownloadsAndInstallsTheUpdate() throws Exception {
		// 5000 zero bytes are served as the package; only the download and install path is
		// checked, not the content.
		server.files.put("game.apk", new byte[5000]);
		// A type 2 message whose data is a file URL gets the "Upgrade" action.
		server.messages.add(new JSONObject().put("id", "u1").put("type", 2).put("title", "New version").put("data", server.url("files/game.apk")));
		View menu = DKContainerActivity.getCurrentView(open(DKContainerActivity.VIEW_MESSAGES));
		ListView list = (ListView) find(menu, "dk_message_list");
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals("Upgrade", text(menu, "dk_message_action"));
		SystemClock.sleep(600);
		find(menu, "dk_message_action").performClick();
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		Intent installer = shadowOf(app()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", installer.getType());
		// The download is saved as dk_update.apk and handed to the installer by its file URI.
		assertTrue(installer.getDataString().endsWith("dk_update.apk"));
	}

	@Test
	public void giftsDownloadTheHelperWithProgressAndOpenItOnceInstalled() throws Exception {
		// One live gift and one with timeout "1"; only the second row shows the timeout marker.
		server.gifts.add(new JSONObject().put("name", "Starter pack").put("content", "100 gold").put("left", "12").put("deadline", "2027-01-01"));
		server.gifts.add(new JSONObject().put("name", "Old pack").put("timeout", "1"));
		server.files.put("helper.apk", new byte[20000]);
		// The stub answers for the helper app's service; the shadow routes a bindService for the
		// helper intent to it and records every command it receives.
		UserServiceStub helper = new UserServiceStub();
		helper.user = "42";
		shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(new Intent(UserServiceStub.DESCRIPTOR).setPackage("com.bridetra.game.helper"),
				new ComponentName("com.bridetra.game.helper", "UserService"), helper);
		View menu = DKContainerActivity.getCurrentView(open(DKContainerActivity.VIEW_GIFTS));
		// The gift list loads only after dk_gifts_show is tapped.
		find(menu, "dk_gifts_show").performClick();
		ListView list = (ListView) find(menu, "dk_gifts_list");
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals(View.VISIBLE, find(list.getAdapter().getView(1, null, list), "dk_gifts_item_timeout").getVisibility());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Starter pack", text(row, "dk_gifts_item_name"));
		assertEquals("Download", text(row, "dk_gifts_item_tipbutton"));

		// With the helper absent the row offers Download: the tap shows the progress panel, and
		// the installer start marks the end of the download.
		find(row, "dk_gifts_item_tipbutton").performClick();
		assertEquals(View.VISIBLE, find(menu, "dk_gifts_download").getVisibility());
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		assertEquals("application/vnd.android.package-archive", shadowOf(app()).getNextStartedActivity().getType());
		assertEquals(View.VISIBLE, find(menu, "dk_gifts_download_done").getVisibility());

		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.bridetra.game.helper";
		installed.versionName = "1.0";
		// The package is installed in the shadow package manager first, so the broadcast finds it;
		// idling the main looper delivers the broadcast.
		shadowOf(app().getPackageManager()).installPackage(installed);
		app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.bridetra.game.helper")));
		shadowOf(Looper.getMainLooper()).idle();
		// A rebuilt row reflects the installed helper and offers Open.
		row = list.getAdapter().getView(0, null, list);
		assertEquals("Open", text(row, "dk_gifts_item_tipbutton"));
		find(row, "dk_gifts_item_tipbutton").performClick();
		// Opening sends command 16 to the bound helper.
		assertEquals("[16 gifts]", helper.commands.toString());
	}

	static void click(Dialog dialog, String text) {
		// The label doubles as the assertion message, so a missing button names itself.
		assertTrue(text, click(dialog.getWindow().getDecorView(), text));
	}

	/**
	 * Depth-first search for the first Button whose text equals text; clicks it and returns
	 * performClick's result, or false when no button matches.
	 */
	static boolean click(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return view.performClick();
		}
		// For a view that is not a ViewGroup the loop condition fails at once.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (click(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Seeds two question types (t1, t2), two FAQ titles and one introduction entry; the retry case
	 * calls it again after the types were cleared.
	 */
	private void serviceData() throws Exception {
		server.questionTypes.add(new JSONObject().put("id", "t1").put("name", "Account"));
		server.questionTypes.add(new JSONObject().put("id", "t2").put("name", "Payment"));
		server.commonQuestions.add(new JSONObject().put("title", "How do I bind my phone?"));
		server.commonQuestions.add(new JSONObject().put("title", "Where are my gifts?"));
		server.introduce.add(new JSONObject().put("question", "What is the helper?").put("answer", "An app for gifts."));
	}

	@Test
	public void questionFormSubmitsWithSuccessFailureAndRetryDialogs() throws Exception {
		serviceData();
		DKContainerActivity page = open(DKContainerActivity.VIEW_SERVICE);
		// Child 0 of the service root is the tab strip; tab 1 opens the question form.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) DKContainerActivity.getCurrentView(page)).getChildAt(0);
		tabs.getChildAt(1).performClick();
		View form = find(DKContainerActivity.getCurrentView(page), "dk_customer_types");
		// The form is ready once both question types are shown as children.
		waitFor(() -> ((ViewGroup) form).getChildCount() == 2);
		View submit = find(page.getWindow().getDecorView(), "dk_customer_submit");
		SystemClock.sleep(600);
		// Submitting with no type chosen sends no request; idling runs the posted toast.
		submit.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Please choose the question type.", ShadowToast.getTextOfLatestToast());

		// Choosing "Payment" selects type t2, which the server receives below.
		click(form, "Payment");
		((EditText) find(page.getWindow().getDecorView(), "dk_customer_content")).setText("My order is missing");
		SystemClock.sleep(600);
		submit.performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.bridetra.platform.view.MessageDialog);
		Dialog done = ShadowDialog.getLatestDialog();
		// server.asked is keyed by the session of player 42; its first entry carries the chosen
		// type.
		assertEquals("t2", server.asked.get(server.sessions.get("42")).get(0).optString("type"));
		click(done, "Ask another");
		// "Ask another" leaves the page open and clears the content field.
		assertEquals("", ((EditText) find(page.getWindow().getDecorView(), "dk_customer_content")).getText().toString());

		// The platform refuses: the failure dialog.
		server.questionTypes.clear();
		((EditText) find(page.getWindow().getDecorView(), "dk_customer_content")).setText("Again");
		SystemClock.sleep(600);
		// With no question types left on the server the platform refuses, and a new MessageDialog
		// replaces the success dialog.
		submit.performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() != done && ShadowDialog.getLatestDialog() instanceof com.bridetra.platform.view.MessageDialog);
		Dialog failed = ShadowDialog.getLatestDialog();
		assertTrue(click(failed.getWindow().getDecorView(), "OK"));

		// No network: the retry dialog submits again once the network is back.
		serviceData();
		ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// A null active network makes the page see no connection; the saved NetworkInfo is
		// restored before retrying.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SystemClock.sleep(600);
		// Counts the MessageDialogs shown so far, so the wait below can look for exactly two new
		// ones.
		long shown = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.bridetra.platform.view.MessageDialog).count();
		submit.performClick();
		// The no-network dialog shows once, then the retry dialog.
		waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.bridetra.platform.view.MessageDialog).count() == shown + 2);
		Dialog retry = ShadowDialog.getLatestDialog();
		shadowOf(connectivity).setActiveNetworkInfo(network);
		// The network is back before Retry, so the second submission reaches the server and asked
		// grows to 2.
		click(retry, "Retry");
		waitFor(() -> ShadowDialog.getLatestDialog() != retry && ShadowDialog.getLatestDialog() instanceof com.bridetra.platform.view.MessageDialog);
		assertEquals(2, server.asked.get(server.sessions.get("42")).size());
		// "Back" on the result dialog finishes the page.
		click(ShadowDialog.getLatestDialog(), "Back");
		assertTrue(page.isFinishing());
	}

	@Test
	public void serviceTabsShowFaqMyQuestionsAndIntroduction() throws Exception {
		serviceData();
		// Seeds one answered question for the session of player 42.
		server.asked.put(server.sessions.get("42"), new ArrayList<JSONObject>());
		server.asked.get(server.sessions.get("42")).add(new JSONObject().put("title", "Lost gold").put("time", "2026-12-01").put("status", "answered").put("reply", "Restored."));
		DKContainerActivity page = open(DKContainerActivity.VIEW_SERVICE);
		ViewGroup root = (ViewGroup) DKContainerActivity.getCurrentView(page);
		ViewGroup tabs = (ViewGroup) root.getChildAt(0);
		// Page index matches tab index: 0 FAQ, 2 my questions, 3 introduction.
		ViewGroup pages = (ViewGroup) root.getChildAt(1);
		ListView faq = (ListView) pages.getChildAt(0);
		waitFor(() -> faq.getAdapter().getCount() == 2);
		View row = faq.getAdapter().getView(1, null, faq);
		// The number column counts from 1: row index 1 shows "2".
		assertEquals("2", text(row, "dk_tv_question_number"));
		assertEquals("Where are my gifts?", text(row, "dk_tv_question_title"));

		tabs.getChildAt(2).performClick();
		ListView mine = (ListView) pages.getChildAt(2);
		assertEquals(View.VISIBLE, mine.getVisibility());
		assertEquals(View.GONE, faq.getVisibility());
		// Opening the tab is counted once by the server under key "8".
		waitFor(() -> Integer.valueOf(1).equals(server.stats.get("8")));
		row = mine.getAdapter().getView(0, null, mine);
		assertEquals("Status: answered", text(row, "dk_tv_question_status"));
		assertEquals("Restored.", text(row, "dk_tv_my_question_reply"));

		// Tapping the shown tab again loads the lists again.
		server.asked.get(server.sessions.get("42")).add(0, new JSONObject().put("title", "New one").put("status", "waiting"));
		// The new "waiting" question at index 0 has no reply, so its reply layout is hidden.
		tabs.getChildAt(2).performClick();
		waitFor(() -> mine.getAdapter().getCount() == 2);
		assertEquals(View.GONE, find(mine.getAdapter().getView(0, null, mine), "dk_layout_my_question_reply").getVisibility());

		tabs.getChildAt(3).performClick();
		ListView intro = (ListView) pages.getChildAt(3);
		row = intro.getAdapter().getView(0, null, intro);
		// The introduction index also counts from 1.
		assertEquals("1", text(row, "textView_index"));
		assertEquals("An app for gifts.", text(row, "tv_introduce_answer"));
	}
}
