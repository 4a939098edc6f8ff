/*
 * Robolectric tests for the thread screen (NewPbActivity), backed by the in-memory ForumThread
 * store. Each test seeds a thread through open, builds the activity from an intent carrying the
 * thread id, then clicks views. Before asserting, it drains the main looper with idle or polls
 * with waitFor. Assertions check PbView, the intents the activity started, toasts and StatService
 * counters. Counters are read before the actions and compared as increments, so counts left by
 * earlier tests do not matter. ForumThread.all is shared static state, so every test uses its own
 * thread id.
 */
package unnamed;

import static com.bridetra.platform.PlatformTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TiebaTest.drag;
import static unnamed.TiebaTest.idle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.baidu.tiebasdk.account.LoginActivity;
import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.data.PostData;
import com.baidu.tiebasdk.pb.ImageActivity;
import com.baidu.tiebasdk.pb.NewPbActivity;
import com.baidu.tiebasdk.pb.PbView;
import com.baidu.tiebasdk.write.AtListActivity;
import com.telvavio.plus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThreadPageTest {
	/** Opens the thread's screen as a row of its forum does; its posts are by ann (1, 4, 7 …) and bo. */
	private static NewPbActivity open(String id, int posts, int... sizes) {
		// The thread and all its posts exist before the activity is built, so its first load
		// already sees every post.
		ForumThread thread = ForumThread.post(id, "pbs", "Thread " + id);
		for (int i = 0; i < posts; i++) {
			// Index divisible by 3 picks the first author: of 25 posts that is indices 0, 3, …,
			// 24, nine posts, which is the count the host filter shows later. The image URL
			// carries thread id and index, so a post's picture view can be found by tag.
			PostData post = new PostData(id + "-" + i, i % 3 == 0 ? "ann" : "bo", "Post " + (i + 1), "http://img/" + id + "/" + i);
			// sizes gives each post's square picture side by index; posts past the end of sizes
			// get 0 × 0. For example, open("i1", 4, 200, 300, 60, 90) gives sides 200, 300, 60 and
			// 90.
			post.imageWidth = post.imageHeight = i < sizes.length ? sizes[i] : 0;
			thread.posts.add(post);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPbActivity.class).putExtra("thread_id", id);
		// setup() runs create, start and resume; idle then lets the posted page load finish.
		NewPbActivity activity = Robolectric.buildActivity(NewPbActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	private static void click(NewPbActivity activity, int id) {
		// Looks the id up under the screen's root view, then drains the looper so the handler's
		// posted work is done before the caller asserts.
		activity.mView.findViewById(id).performClick();
		idle();
	}

	private static String firstPost(PbView view) {
		// Child 0 of the list is the header here, so child 1 is the first post row, whose first
		// child holds the post text.
		return ((TextView) ((ViewGroup) view.list.getChildAt(1)).getChildAt(0)).getText().toString();
	}

	@Test
	public void pageButtonsFilterReverseJumpShareAndOpenTheForumCountingEach() {
		// Counters are sampled before the screen opens so the final assertion checks only this
		// test's clicks.
		int host = StatService.getCount("pb_set_host", "pbclick"), desc = StatService.getCount("pb_set_desc", "pbclick");
		int skip = StatService.getCount("pb_skip_page", "pbclick"), forum = StatService.getCount("pb_header_forum_name", "pbclick");
		NewPbActivity activity = open("b1", 25);
		PbView view = activity.mView;
		// Tapping the first-run guide hides it and records the shown flag in the "settings"
		// preferences.
		view.guide.performClick();
		assertEquals(View.GONE, view.guide.getVisibility());
		assertTrue(activity.getSharedPreferences("settings", 0).getBoolean("had_shown_pb_guide", false));

		// With the host filter on, the nine first-author posts fit on one page, so the page info
		// reads 1–1 of 1.
		click(activity, R.id.pb_title_host);
		assertEquals("Pages 1–1 of 1", view.pageInfo.getText().toString());
		assertEquals(9, view.list.mBdListAdpter.getWrappedCount());
		// The second host click turns the filter off, giving all 25 posts again; reversing then
		// puts Post 25 first.
		click(activity, R.id.pb_title_host);
		click(activity, R.id.pb_title_more);
		click(activity, R.id.reverse_layout);
		assertEquals("Post 25", firstPost(view));
		click(activity, R.id.pb_title_more);
		// The jump goes to page 3 in reversed order. At 10 posts a page, reversed pages hold
		// 25–16, 15–6 and 5–1, so page 3 starts with Post 5.
		click(activity, R.id.skip_layout);
		view.pageEdit.setText("3");
		click(activity, R.id.dialog_button_ok);
		assertEquals("Pages 3–3 of 3", view.pageInfo.getText().toString());
		assertEquals("Post 5", firstPost(view));
		assertEquals(View.GONE, view.skipRow.getVisibility());

		click(activity, R.id.share_layout);
		// The share click starts a chooser, so the sent intent is read from its EXTRA_INTENT.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://forum.server/p/b1", share.getStringExtra(Intent.EXTRA_TEXT));
		click(activity, R.id.pb_title_forum);
		assertEquals("pbs", shadowOf(activity).getNextStartedActivity().getStringExtra("bar"));
		// Both the title's forum name and the list header open forum "pbs", yet the forum counter
		// rises by one only, so only one of the two clicks is counted.
		click(activity, R.id.pb_list_header_bar);
		assertEquals("pbs", shadowOf(activity).getNextStartedActivity().getStringExtra("bar"));
		// The host counter rises by two because both host clicks, on and off, are counted.
		assertEquals(Arrays.asList(host + 2, desc + 1, skip + 1, forum + 1), Arrays.asList(StatService.getCount("pb_set_host", "pbclick"),
				StatService.getCount("pb_set_desc", "pbclick"), StatService.getCount("pb_skip_page", "pbclick"), StatService.getCount("pb_header_forum_name", "pbclick")));

		// Deleted on the server, the thread's next load closes the screen
		ForumThread.all.remove("b1");
		// Any reload now finds the thread gone; the host click triggers one, which shows a toast
		// and finishes the activity.
		click(activity, R.id.pb_title_host);
		assertEquals("The thread has been deleted", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void replyTakesAnAlbumPictureAndAnAtNameAndRefusesBlankText() throws Exception {
		// Registers an account so its name appears among the @ candidates searched below. The
		// search loop would run past the adapter's end and throw if the name were missing.
		LoginActivity.accounts.put("ursula", "secret");
		NewPbActivity activity = open("r1", 3);
		PbView view = activity.mView;
		// Posting with an empty field shows a toast and stores nothing, so the thread still has
		// its 3 posts.
		view.getReplyBar().performClick();
		click(activity, R.id.pb_reply_post);
		assertEquals("Write something first", ShadowToast.getTextOfLatestToast());
		assertEquals(3, ForumThread.all.get("r1").posts.size());

		// The camera button asks for a photo or an album picture, then shows it
		view.camera.performClick();
		// Dialog item 0 starts a camera capture; item 1, used next, starts a picker for a result.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
		view.camera.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		// A real 120 × 100 PNG is written to the cache so the picked Uri decodes; its width of 120
		// is checked on the stored reply.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reply.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(120, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		// The picture is attached asynchronously and marked by the camera view's tag. Once a
		// picture is attached, the camera button starts an activity for a result instead of the
		// choice dialog; the test pins its request code.
		waitFor(() -> view.camera.getTag() != null);
		view.camera.performClick();
		assertEquals(12003, shadowOf(activity).getNextStartedActivityForResult().requestCode);

		click(activity, R.id.pb_button_at);
		Intent at = shadowOf(activity).getNextStartedActivityForResult().intent;
		// The @ list is built from the recorded intent, because Robolectric does not start it by
		// itself.
		AtListActivity names = Robolectric.buildActivity(AtListActivity.class, at).setup().get();
		int position = 0;
		while (!"ursula".equals(names.getListAdapter().getItem(position)))
			position++;
		shadowOf(names.getListView()).performItemClick(position);
		// The chosen name's result is handed back by hand, which inserts it as an "@name " prefix
		// ahead of the appended text.
		shadowOf(activity).receiveResult(at, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
		view.replyEdit.append("hello");
		click(activity, R.id.pb_reply_post);
		PostData reply = ForumThread.all.get("r1").posts.get(3);
		assertEquals("@ursula hello", reply.getText());
		assertEquals(120, reply.getContent().getItems().get(0).getWidth());
		// Three posts plus the reply make four rows. After a post succeeds, the field and the
		// attached-picture tag are both cleared.
		assertEquals(4, view.list.mBdListAdpter.getWrappedCount());
		assertEquals("", view.replyEdit.getText().toString());
		assertNull(view.camera.getTag());
	}

	@Test
	public void tappedPostShowsItsSubPostsWhosePicturesLoadOnScrollAndTakesASubReply() {
		// Sub-posts are added after the screen loaded; they are read only when a post is tapped.
		NewPbActivity activity = open("s1", 2);
		PostData first = ForumThread.all.get("s1").posts.get(0);
		for (int i = 1; i <= 15; i++)
			first.subPosts.add(new PostData("s1-0-" + i, "Sub " + i, "http://img/s1/sub" + i));
		PbView view = activity.mView;
		view.list.getChildAt(1).performClick();
		idle();
		assertEquals(View.VISIBLE, view.subPanel.getVisibility());
		// The panel first shows 10 of the 15 sub-posts.
		assertEquals(10, view.subList.getCount());
		// The rows on screen get their pictures once the list is scrolled
		ImageView image = (ImageView) ((ViewGroup) view.subList.getChildAt(1)).getChildAt(1);
		assertNull(image.getDrawable());
		// The drag changes no drawable by itself; the pictures appear after idle runs the delayed
		// load.
		drag(view.subList, 200, 20);
		idle();
		assertNotNull(image.getDrawable());
		// Load-more adds the remaining 5, for 15 in all, and then hides itself.
		view.subLoadMore.performClick();
		idle();
		assertEquals(15, view.subList.getCount());
		assertEquals(View.GONE, view.subLoadMore.getVisibility());

		// The sub-panel's @ button starts its own activity for a result; the test pins its request
		// code.
		click(activity, R.id.sub_pb_button_at);
		assertEquals(12005, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		view.subEdit.setText("Thanks");
		// The sub-reply is stored as the 16th sub-post, index 15, and the load-more row shows
		// again.
		view.getSubPbReplyButton().performClick();
		idle();
		assertEquals("Thanks", first.subPosts.get(15).getText());
		assertEquals(View.VISIBLE, view.subLoadMore.getVisibility());
		// Tapping the panel's bottom layout closes the sub-post panel.
		click(activity, R.id.sub_pb_buttom_layout);
		assertEquals(View.GONE, view.subPanel.getVisibility());
	}

	@Test
	public void postPictureOpensFullScreenAmongTheThreadsLargePictures() {
		// Pictures under 80 px a side (60) or 10000 px² (90 x 90) are left out
		NewPbActivity activity = open("i1", 4, 200, 300, 60, 90);
		// Worked case: 200 and 300 pass, 60 is under 80 px a side, and 90 × 90 = 8100 px² is under
		// 10000. Tapping post 1's picture therefore passes two URLs, and the full-screen view
		// titles it "2 / 2".
		activity.mView.list.findViewWithTag("http://img/i1/1").performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Arrays.asList("http://img/i1/0", "http://img/i1/1"), intent.getStringArrayListExtra("url"));
		ImageActivity image = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
		assertEquals("2 / 2", image.getTitle().toString());
	}
}
