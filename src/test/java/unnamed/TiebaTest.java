/*
 * Robolectric tests that walk the forum screens end to end: image wall, forum thread list, thread
 * page, account name check, login and sign-up, post links, new thread writing, copying, and SDK
 * start-up and usage reporting. Data is seeded into static stores (ImageForumModel.forums,
 * ForumThread, LoginActivity.accounts, NetWork.takenNames). Activities are then built from the
 * intents that earlier screens recorded, and results are handed back by hand with receiveResult.
 * Work posted to the main looper is flushed with idle; work on background threads is awaited with
 * waitFor. The helpers idle and drag are package-visible and also used by ThreadPageTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.baidu.tiebasdk.TiebaSDK;
import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.frs.FrsActivity;
import com.baidu.tiebasdk.frs.FrsImageActivity;
import com.baidu.tiebasdk.data.PostData;
import com.baidu.tiebasdk.pb.ImagePbActivity;
import com.baidu.tiebasdk.pb.NewPbActivity;
import com.baidu.mobstat.StatService;
import com.baidu.tiebasdk.TiebaSdkApp;
import com.baidu.tiebasdk.account.FillUserNameDialog;
import com.baidu.tiebasdk.account.LoginActivity;
import com.baidu.tiebasdk.account.Register2Activity;
import com.baidu.tiebasdk.util.NetWork;
import com.baidu.tiebasdk.util.NetWorkCore;
import com.baidu.tiebasdk.account.UsageStatThread;
import com.baidu.tiebasdk.write.WriteActivity;
import com.baidu.tiebasdk.frs.ImageForumModel;
import com.baidu.adp.widget.ListView.BdListView;
import com.slidingmenu.lib.SlidingMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import static com.bridetra.platform.PlatformTest.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TiebaTest {
	static void idle() {
		// Advances the main looper's clock by one second and runs every task due by then,
		// including delayed ones such as the 300 ms picture load after scrolling. Tests rely on
		// posted work finishing within that second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static int shown(FrsImageActivity activity) {
		int n = 0;
		for (int i = 0; i < 3; i++)
			n += ((ViewGroup) activity.mView.getWaterfallView().getLine(i)).getChildCount();
		return n;
	}

	@Test
	public void imageWallPagesAndReloadsWhenTheSidebarClosesAfterALike() {
		ArrayList<String> images = new ArrayList<String>();
		// 45 images make a first page of 30 and a second of 15.
		for (int i = 0; i < 45; i++)
			images.add("http://img/cats/" + i);
		ImageForumModel.forums.put("cats", images);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrsImageActivity.class).putExtra("name", "cats");
		FrsImageActivity activity = Robolectric.buildActivity(FrsImageActivity.class, intent).setup().get();
		idle();
		assertEquals(30, shown(activity));
		assertEquals("More images", activity.mView.footer.getText().toString());
		// The loaded picture of a visible item fades in
		assertNotNull(activity.mView.getWaterfallView().getLine(2).findViewWithTag("http://img/cats/2").getAnimation());

		// The footer loads page 2, which holds the remaining 15 images. It then says there are no
		// more, and the previous-page control appears.
		activity.mView.footer.performClick();
		idle();
		assertEquals(15, shown(activity));
		assertEquals("No more images", activity.mView.footer.getText().toString());
		assertEquals(View.VISIBLE, activity.mView.prePage.getVisibility());

		// Closing the sidebar without a change keeps page 2; after a like it reloads page 1
		SlidingMenu menu = activity.getSlidingMenu();
		// Passing false switches the menu without animation, so its state changes before idle.
		menu.showMenu(false);
		menu.showContent(false);
		idle();
		assertEquals(2, activity.mCurrentPage);
		menu.showMenu(false);
		// A like while the sidebar is open counts as a change, so closing it reloads page 1 with
		// 30 images and hides the previous-page control.
		activity.mView.likeButton.performClick();
		menu.showContent(false);
		idle();
		assertEquals(1, activity.mCurrentPage);
		assertEquals(30, shown(activity));
		assertEquals(View.GONE, activity.mView.prePage.getVisibility());
	}

	@Test
	public void forumOpenedFromThePlatformPagesItsThreadsAndShowsSidebarCounts() {
		// 25 threads, t0 to t24. Only t24's title contains a link, and it is listed first, so the
		// list runs newest first.
		for (int i = 0; i < 25; i++)
			ForumThread.post("t" + i, "dogs", i < 24 ? "Dog thread " + i : "Dogs at http://dogs.example");
		// openBar starts the forum screen from the application context; the test takes that intent
		// and builds the activity from it.
		TiebaSDK.openBar(RuntimeEnvironment.getApplication(), "dogs");
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		FrsActivity activity = Robolectric.buildActivity(FrsActivity.class, intent).setup().get();
		idle();
		BdListView list = activity.frsView.list;
		// The first page holds 20 threads, t24 down to t5.
		assertEquals(20, activity.mAdapter.getCount());
		// A link in a title is drawn in the link colour, without underline
		Spanned title = (Spanned) ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText();
		LinkSpan[] links = title.getSpans(0, title.length(), LinkSpan.class);
		assertEquals("http://dogs.example", title.subSequence(title.getSpanStart(links[0]), title.getSpanEnd(links[0])).toString());
		TextPaint paint = new TextPaint();
		links[0].updateDrawState(paint);
		// The colour is compared as a packed ARGB int.
		assertEquals(0xFF6793DA, paint.getColor());
		assertFalse(paint.isUnderlineText());

		// Scrolling to the bottom loads nothing; the next-page row does
		list.setSelectionToBottom();
		idle();
		// A hand-made upward swipe at the bottom leaves mPage at 1, so scrolling alone never
		// pages.
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 50, 250, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 50, 250, 0));
		idle();
		assertEquals(1, activity.mPage);
		// Position 20 is the next-page row after the 20 threads. It loads page 2, whose 5 threads
		// start with t4.
		list.performItemClick(list.mNextPage.getView(), 20, -1);
		assertEquals(5, activity.mAdapter.getCount());
		assertEquals("Dog thread 4", ((ForumThread) activity.mAdapter.getItem(0)).title);
		// Below the previous-page row, the first thread opens
		list.performItemClick(null, 1, 1);
		assertEquals("t4", shadowOf(activity).getNextStartedActivity().getStringExtra("thread_id"));

		// The broadcast is limited to the app's own package; the counts travel as longs and are
		// formatted into the sidebar text.
		activity.sendBroadcast(new Intent(FrsImageActivity.ACTION_SIDEBAR).setPackage(activity.getPackageName()).putExtra("relay", 3L).putExtra("at_me", 2L));
		idle();
		assertEquals("Relays 3 · @me 2", activity.frsView.sidebarCounts.getText().toString());
	}

	private static NewPbActivity openThread(String id, int posts, int page) {
		// Posts are numbered from 1 and have no author. The "pn" extra picks the page the screen
		// opens on.
		ForumThread thread = ForumThread.post(id, "pbs", "Thread " + id);
		for (int i = 1; i <= posts; i++)
			thread.posts.add(new PostData(id + "-" + i, "Post " + i, "http://img/" + id + "/" + i));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPbActivity.class).putExtra("thread_id", id).putExtra("pn", page);
		NewPbActivity activity = Robolectric.buildActivity(NewPbActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	/** The image view of the list's last row on screen. */
	private static ImageView lastImage(BdListView list) {
		// The search starts at the bottom so the row returned is the last one laid out. A row is
		// recognised as a LinearLayout with more than one child, the second child being the
		// picture.
		for (int i = list.getChildCount() - 1; ; i--)
			if (list.getChildAt(i) instanceof LinearLayout && ((LinearLayout) list.getChildAt(i)).getChildCount() > 1)
				return (ImageView) ((LinearLayout) list.getChildAt(i)).getChildAt(1);
	}

	static void drag(View view, float fromY, float toY) {
		// Sends one down, ten moves and one up at x = 50, with event times spread over 6 s. The
		// looper clock is not advanced, so delayed work waits for idle. For example, from 300 to
		// 20, move 5 lands at 300 + (20 − 300) × 5 / 10 = 160.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		for (int i = 1; i <= 10; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, 50, toY, 0));
	}

	@Test
	public void threadPageLoadsTheImagesOfTheRowsOnScreenAfterScrolling() {
		// 25 posts at 10 a page make 3 pages; opening on page 1 shows only that page.
		NewPbActivity activity = openThread("p1", 25, 1);
		assertEquals("Thread p1", activity.mView.title.getText().toString());
		assertEquals("Pages 1–1 of 3", activity.mView.pageInfo.getText().toString());
		BdListView list = activity.mView.list;
		assertNotNull(lastImage(list).getDrawable());

		// Rows scrolled in get their pictures 300 ms after the scrolling stops
		drag(list, 300, 20);
		// Read straight after the drag, the newly shown row has no picture yet, because the
		// delayed load only runs inside idle.
		ImageView image = lastImage(list);
		assertNull(image.getDrawable());
		idle();
		assertNotNull(image.getDrawable());
	}

	@Test
	public void threadPagePullsInThePreviousPageAndLoadsMore() {
		// Both counters are sampled first, because the pull and load-more steps each add one.
		int pulls = StatService.getCount("pb_pulldown", "pbclick");
		int mores = StatService.getCount("pb_more", "pbclick");
		NewPbActivity activity = openThread("p2", 25, 2);
		BdListView list = activity.mView.list;
		// Opening on page 2 loads only its 10 posts, 11 to 20.
		assertEquals(10, activity.mPbModel.getPbData().getPostList().size());

		// A downward pull from the top prepends page 1, giving 20 rows across pages 1–2 and one
		// pull-down count.
		drag(list, 50, 450);
		idle();
		assertEquals("Pages 1–2 of 3", activity.mView.pageInfo.getText().toString());
		assertEquals(20, list.mBdListAdpter.getWrappedCount());
		assertEquals(pulls + 1, StatService.getCount("pb_pulldown", "pbclick"));
		// On page 1 a pull loads nothing and the header closes
		list.setSelection(0);
		idle();
		// Back at the top of page 1 there is nothing earlier, so the pull only resets the header,
		// and the pull counter stays at one (checked below).
		drag(list, 50, 450);
		idle();
		assertEquals("Pull to load the previous page", activity.mView.pullHeader.getText().toString());

		// The load-more row is the list's last position. Its text changes to loading before idle;
		// page 3's 5 posts then arrive, for 25 in all.
		list.performItemClick(activity.mView.loadMore, list.getCount() - 1, -1);
		assertEquals("Loading…", activity.mView.loadMore.getText().toString());
		idle();
		assertEquals(25, list.mBdListAdpter.getWrappedCount());
		assertEquals("No more posts", activity.mView.loadMore.getText().toString());
		assertEquals(pulls + 1, StatService.getCount("pb_pulldown", "pbclick"));
		assertEquals(mores + 1, StatService.getCount("pb_more", "pbclick"));
	}

	@Test
	public void accountWithoutANameChecksOneAndTakesIt() throws Exception {
		// Marking "bob" taken makes the name check refuse it.
		NetWork.takenNames.add("bob");
		TiebaSDK.openBar(RuntimeEnvironment.getApplication(), "dogs");
		// The empty first argument leaves the account without a name, so the forum screen built
		// next carries an open FillUserNameDialog.
		TiebaSDK.syncLogin("", "bduss-7", "token", "7", RuntimeEnvironment.getApplication());
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		FillUserNameDialog fill = Robolectric.buildActivity(FrsActivity.class, intent).setup().get().mFillUserNameDialog;
		assertTrue(fill.dialog.isShowing());
		// The check button is the second child of the name field's parent; the confirm button used
		// below is the sixth, index 5.
		Button check = (Button) ((ViewGroup) fill.nameEdit.getParent()).getChildAt(1);

		// A taken name is refused with free names to choose from
		fill.nameEdit.setText("bob");
		check.performClick();
		// The check button stays disabled while the lookup runs, so being enabled again marks its
		// end.
		waitFor(() -> check.isEnabled());
		assertEquals("The name bob is taken", fill.errorText.getText().toString());
		// Taking the first suggestion fills in a free name, "bob1", as the final assertions show.
		fill.suggestions.getChildAt(0).performClick();
		check.performClick();
		waitFor(() -> check.isEnabled());
		assertEquals("This name is free to use", fill.errorText.getText().toString());

		((ViewGroup) fill.nameEdit.getParent()).getChildAt(5).performClick();
		// Confirming closes the dialog and stores the name in three places: TiebaSDK.accountName,
		// the current account and the taken-name set.
		waitFor(() -> !fill.dialog.isShowing());
		assertEquals("bob1", TiebaSDK.accountName);
		assertEquals("bob1", TiebaSdkApp.getCurrentAccount().getAccount());
		assertTrue(NetWork.takenNames.contains("bob1"));
	}

	private static LoginActivity openLogin() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	@Test
	public void loginAsksForTheVerifyCodeAfterAWrongPasswordThenSignsIn() throws Exception {
		LoginActivity.accounts.put("amy", "secret1");
		LoginActivity login = openLogin();
		// On opening, the account's clear button shows and login is disabled. Focusing the
		// password field moves the clear button there.
		assertEquals(View.VISIBLE, login.mButtonAccountDel.getVisibility());
		assertFalse(login.mButtonLogin.isEnabled());
		login.mEditAccount.setText("amy");
		login.mEditPassword.requestFocus();
		assertEquals(View.VISIBLE, login.mButtonPassDel.getVisibility());
		assertEquals(View.GONE, login.mButtonAccountDel.getVisibility());
		login.mEditPassword.setText("wrong");
		login.mButtonLogin.performClick();
		// A wrong password reveals the verify-code row from background work, so the flag is
		// polled.
		waitFor(() -> login.mIsVcodeShown);
		assertEquals("Wrong password; enter the verify code too", login.mError.getText().toString());

		// Editing the account hides the code row; the refused account again shows it
		login.mEditAccount.setText("am");
		// Editing the account hides the code row and clears the error; typing the refused account
		// again brings the row back.
		assertEquals(View.GONE, login.mLayoutVcode.getVisibility());
		assertEquals("", login.mError.getText().toString());
		login.mEditAccount.setText("amy");
		assertEquals(View.VISIBLE, login.mLayoutVcode.getVisibility());
		login.mEditPassword.setText("secret1");
		// vcodeOf gives the code this account must enter. The Done action on the code field
		// submits as the login button does, finishing with RESULT_OK and signing the account in.
		login.mEditVcode.setText(LoginActivity.vcodeOf("amy"));
		login.mEditVcode.onEditorAction(EditorInfo.IME_ACTION_DONE);
		waitFor(() -> login.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals("amy", TiebaSdkApp.getCurrentAccount().getAccount());
	}

	@Test
	public void signUpFromLoginFillsInTheNewAccount() {
		LoginActivity login = openLogin();
		login.mButtonRegister.performClick();
		// Sign-up is started for a result. Its result is handed back by hand, which fills the new
		// account into the login form and stores its password.
		Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
		Register2Activity register = Robolectric.buildActivity(Register2Activity.class, started).setup().get();
		register.mEditAccount.setText("zed");
		register.mEditPassword.setText("zedzed");
		register.mRegister.performClick();
		shadowOf(login).receiveResult(started, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
		assertEquals("zed", login.mEditAccount.getText().toString());
		assertEquals("zedzed", LoginActivity.accounts.get("zed"));
	}

	@Test
	public void postLinksOpenTheThreadThePageOrTheForum() {
		ForumThread thread = ForumThread.post("p3", "pbs", "Links");
		// Five clickable parts appear in text order: a /p/ thread link, a link with a tid
		// parameter, an outside URL, a mention and a #forum# tag.
		thread.posts.add(new PostData("p3-1", "See http://forum.server/p/p1 or http://forum.server/x?tid=p2 or http://example.com/x ask @amy in #cats#", null));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPbActivity.class).putExtra("thread_id", "p3");
		NewPbActivity activity = Robolectric.buildActivity(NewPbActivity.class, intent).setup().get();
		idle();
		TextView text = (TextView) ((ViewGroup) activity.mView.list.getChildAt(1)).getChildAt(0);
		Spanned spanned = (Spanned) text.getText();
		ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
		assertEquals(5, spans.length);
		ArrayList<String> opened = new ArrayList<String>();
		for (ClickableSpan span : spans) {
			span.onClick(text);
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			// Each click is logged as "-" when nothing started, as the data string for an intent
			// with no component, and otherwise as the class name plus the "bar" or "thread_id"
			// extra. The expected list shows both forum-server links opening threads, the outside
			// URL opened as data, the mention starting nothing, and the tag opening forum "cats".
			opened.add(next == null ? "-" : next.getComponent() == null ? next.getDataString()
					: next.getComponent().getShortClassName() + " " + next.getExtras().get(next.hasExtra("bar") ? "bar" : "thread_id"));
		}
		assertEquals("[com.baidu.tiebasdk.pb.NewPbActivity p1, com.baidu.tiebasdk.pb.NewPbActivity p2, http://example.com/x, -, com.baidu.tiebasdk.frs.FrsActivity cats]", opened.toString());
	}

	@Test
	public void newThreadWithAPictureCanBeCancelledWhilePosting() throws Exception {
		Intent open = new Intent(RuntimeEnvironment.getApplication(), FrsActivity.class).putExtra("bar", "birds");
		FrsActivity forum = Robolectric.buildActivity(FrsActivity.class, open).setup().get();
		forum.frsView.write.performClick();
		// The forum's write button starts the writing screen, which is built from that recorded
		// intent.
		WriteActivity write = Robolectric.buildActivity(WriteActivity.class, shadowOf(forum).getNextStartedActivity()).setup().get();
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bird.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A real 4 × 4 PNG is written so the picked Uri decodes into a drawable.
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		write.mPickImage.performClick();
		ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
		// The same pick request is answered twice: once before and once after the picture is
		// removed, showing that removal clears it and a new pick attaches again.
		shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		waitFor(() -> write.mImage.getDrawable() != null);
		write.mRemoveImage.performClick();
		idle();
		assertNull(write.mImage.getDrawable());
		shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		waitFor(() -> write.mImage.getDrawable() != null);

		write.mTitle.setText("Robins");
		write.mPost.performClick();
		// Cancelling the waiting dialog cancels the post on its way
		ShadowDialog.getLatestDialog().cancel();
		idle();
		// Real time passes so an uncancelled background post would have finished; the idle calls
		// around it run anything posted back. No thread is stored and the screen stays open.
		Thread.sleep(800);
		idle();
		assertFalse(write.isFinishing());
		assertEquals(0, ForumThread.inForum("birds").size());
		// A second, uncancelled post finishes the screen and stores the thread with its picture
		// URL.
		write.mPost.performClick();
		waitFor(() -> write.isFinishing());
		assertEquals("Robins", ForumThread.inForum("birds").get(0).title);
		assertNotNull(ForumThread.inForum("birds").get(0).posts.get(0).getImageUrl());
	}

	@Test
	public void longPressOnAPostCopiesItsText() {
		NewPbActivity activity = openThread("p4", 3, 1);
		// Child 0 is the header, so child 2 is the second post; item 0 of its long-press menu
		// copies "Post 2" to the clipboard.
		activity.mView.list.getChildAt(2).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Post 2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void openingAForumStartsTheSdkWhichFindsTheAppFollowsTheApnAndReportsUsage() throws Exception {
		PackageInfo tieba = new PackageInfo();
		tieba.packageName = "com.baidu.tieba";
		// Installing the full app's package in the shadow package manager lets the SDK detect it;
		// the flag is set off the main thread, so it is polled.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tieba);
		TiebaSDK.openBar(RuntimeEnvironment.getApplication(), "owls");
		TiebaSdkApp sdk = TiebaSdkApp.getInstance();
		waitFor(() -> sdk.isTiebaInstalled);

		// The proxy property is picked up when the preferred-APN content changes. It is cleared
		// afterwards so later tests see no proxy.
		System.setProperty("http.proxyHost", "proxy.local");
		RuntimeEnvironment.getApplication().getContentResolver().notifyChange(TiebaSdkApp.PREFER_APN_URI, null);
		idle();
		assertEquals("proxy.local", NetWorkCore.proxyHost);
		System.clearProperty("http.proxyHost");

		// 125 s in the forum, a forum opened from a link among them, report 65 s of use once the
		// last forum closes (the first minute is not counted)
		ActivityController<FrsActivity> forum = Robolectric.buildActivity(FrsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		ActivityController<FrsActivity> linked = Robolectric.buildActivity(FrsActivity.class, new Intent(RuntimeEnvironment.getApplication(), FrsActivity.class).putExtra("bar", "cats")).setup();
		// Reports from earlier tests are cleared so sent.get(0) is this test's report.
		UsageStatThread.sent.clear();
		// The start time is moved 125 s back, in nanoseconds. The report is 125 − 60 = 65 s, and
		// the pattern allows 64 or 65 for rounding.
		TiebaSdkApp.setStartTime(sdk, System.nanoTime() - 125000000000L);
		// Closing the linked forum while the first is still open sends nothing and keeps the clock
		// running.
		linked.pause().stop().destroy();
		idle();
		assertTrue(TiebaSdkApp.getStartTime(sdk) != 0L);
		// Closing the last forum sends the usage report and resets the start time to 0.
		forum.pause().stop().destroy();
		idle();
		waitFor(() -> !UsageStatThread.sent.isEmpty());
		assertTrue(UsageStatThread.sent.get(0), UsageStatThread.sent.get(0).matches("use 6[45]"));
		assertEquals(0L, TiebaSdkApp.getStartTime(sdk));

		// A forum opened from a post's link starts the clock again.
		forum = Robolectric.buildActivity(FrsActivity.class, new Intent(RuntimeEnvironment.getApplication(), FrsActivity.class).putExtra("bar", "cats")).setup();
		// Opening another forum after the reset starts a fresh start time.
		assertTrue(TiebaSdkApp.getStartTime(sdk) != 0L);
	}

	@Test
	public void imageModePosterNameOffersTheFullAppToDownloadOrStart() {
		ForumThread thread = ForumThread.post("p5", "pbs", "Pictures");
		// In image mode, a post without a picture is left out, so only the second post shows; its
		// poster name is the row's second child.
		thread.posts.add(new PostData("p5-1", "kim", "Only words", null));
		thread.posts.add(new PostData("p5-2", "lee", "A view", "http://img/p5/2"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePbActivity.class).putExtra("thread_id", "p5");
		ImagePbActivity activity = Robolectric.buildActivity(ImagePbActivity.class, intent).setup().get();
		idle();
		ViewGroup row = (ViewGroup) activity.mList.getChildAt(0);
		assertEquals(1, activity.mList.getCount());
		assertEquals("lee", ((TextView) row.getChildAt(1)).getText().toString());

		// With the full app missing, tapping the name offers a download, and confirming opens the
		// market page for its package. Once the app is present, confirming starts an intent aimed
		// at that package instead.
		TiebaSdkApp.getInstance().isTiebaInstalled = false;
		row.getChildAt(1).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("See more of this user in the full forum app. Download it?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("market://details?id=com.baidu.tieba", shadowOf(activity).getNextStartedActivity().getDataString());

		TiebaSdkApp.getInstance().isTiebaInstalled = true;
		row.getChildAt(1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("com.baidu.tieba", shadowOf(activity).getNextStartedActivity().getPackage());
	}
}
