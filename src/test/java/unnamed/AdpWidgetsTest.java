/*
 * Robolectric tests for the widget and task library: serial and parallel background tasks with
 * priorities and cancel, a list view with pull-to-refresh, a next-page footer and scroll
 * listeners, a scroll view whose header and footer slide on pull, a switch with a slide animation,
 * and an image memory cache with a view that falls back to a placeholder. Results are recorded as
 * strings in log and compared whole. Work on other threads or in animations is awaited with
 * waitUntil, which runs the main looper while those threads proceed; drag produces slow finger
 * moves that end without a fling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.lib.asyncTask.BdAsyncTask;
import com.baidu.adp.lib.asyncTask.BdAsyncTaskType;
import com.baidu.adp.widget.BdSwitchView.BdSwitchView;
import com.baidu.adp.widget.ImageView.BDImageView;
import com.baidu.adp.widget.ImageView.BdImage;
import com.baidu.adp.widget.ListView.BdListPage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.adp.widget.ListView.OnScrollToBottomListener;
import com.baidu.adp.widget.ListView.PullRefreshView;
import com.baidu.adp.widget.ScrollView.BdPullRefreshScrollView;
import com.baidu.tbadk.imageManager.ImageMemoryCache;
import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdpWidgetsTest {
	/**
	 * Background task threads and the main thread both add entries, so the list is synchronized.
	 */
	private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

	/** Runs the main looper until the condition holds, while other threads work. */
	private void waitUntil(BooleanSupplier done) throws InterruptedException {
		// At most 2000 rounds of 10 ms looper time plus a 5 ms sleep; if the condition never holds
		// it returns quietly and the next assertion reports the failure.
		for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
			Thread.sleep(5);
		}
	}

	/**
	 * Each task logs that it runs, then blocks on its gate until the test opens it or 5 seconds
	 * pass, so the test decides when each task ends.
	 */
	private class Task extends BdAsyncTask {
		final String name;
		final CountDownLatch gate = new CountDownLatch(1);

		Task(String name, BdAsyncTaskType type, int priority) {
			this.name = name;
			setType(type);
			setPriority(priority);
		}

		@Override
		protected Object doInBackground(Object... params) {
			log.add("run " + name);
			try {
				gate.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				return null;
			}
			// The result is the name plus the number of parameters, so a.execute("x") gives "a1"
			// and execute() with no arguments gives "low0".
			return name + params.length;
		}

		@Override
		protected void onPostExecute(Object result) {
			log.add("done " + result);
		}
	}

	@Test
	public void serialTasksRunOneAtATimeByPriorityAndCancelledOnesPostNothing() throws Exception {
		// Priority 2 and the first serial task, so it starts at once; low and high queue behind
		// it.
		Task a = new Task("a", BdAsyncTaskType.SERIAL, 2);
		Task low = new Task("low", BdAsyncTaskType.SERIAL, 1);
		Task high = new Task("high", BdAsyncTaskType.SERIAL, 3);
		// A different type, so it runs alongside the serial task instead of waiting for it.
		Task other = new Task("other", BdAsyncTaskType.TWO_PARALLEL, 2);
		a.execute("x");
		low.execute();
		high.execute();
		other.execute();
		waitUntil(() -> log.size() >= 2);
		// The pause gives any wrongly started serial task time to log before the count is checked.
		Thread.sleep(50);
		// Only one serial task runs; the two-parallel one is not held back
		assertEquals(2, log.size());
		assertTrue(log.contains("run a") && log.contains("run other"));
		// Cancelled while still blocked; even after its gate times out it adds no done entry.
		other.cancel();
		// Finishing a frees the serial slot; high (3) is picked over low (1) even though low was
		// queued first.
		a.gate.countDown();
		waitUntil(() -> log.size() >= 4);
		// The higher priority task waiting goes first; the cancelled one posts no result
		assertEquals("done a1", log.get(2));
		assertEquals("run high", log.get(3));
		high.gate.countDown();
		// Low's gate opens before low starts, so once it runs it returns at once.
		low.gate.countDown();
		waitUntil(() -> log.size() >= 6);
		Thread.sleep(50);
		// The pause and looper run let the last result post; the first two entries start in no
		// fixed order, so only the rest is compared.
		ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
		assertEquals("[done a1, run high, done high0, run low, done low0]", log.subList(2, log.size()).toString());
	}

	/** A finger drag in slow steps, so the list settles without a fling. */
	private void drag(View view, float fromY, float toY) {
		// Ten moves 500 ms apart cover the distance in equal steps, e.g. 50 to 450 moves 40 px
		// each, and the up comes 1000 ms after the last move, so the speed is too low to fling.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		for (int i = 1; i <= 10; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, 50, toY, 0));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	@Test
	public void listAsksForTheNextPageAtTheBottomRefreshesOnPullAndPassesClicks() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The header view stands for the pull-refresh state and shows each state as text the test
		// can read.
		final BdListView list = new BdListView(activity);
		final TextView header = new TextView(activity);
		header.setText("header");
		list.setPullRefresh(new PullRefreshView(header) {
			public void showPullToRefresh(boolean manual) { header.setText("pull"); }
			public void showReleaseToRefresh() { header.setText("release"); }
			public void showRefreshing() { header.setText("loading"); }
			public void onRefresh(boolean manual) { log.add("refresh"); }
			public void done(boolean success) { header.setText("done " + success); }
		});
		final TextView more = new TextView(activity);
		more.setText("more");
		// The more view is the next-page footer and its click is logged.
		list.setNextPage(new BdListPage() {
			public View getView() { return more; }
			public void onClick() { log.add("next page clicked"); }
		});
		list.setOnScrollToBottomListener(new OnScrollToBottomListener() {
			public void onScrollToBottom() { log.add("bottom"); }
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) { log.add("item " + position); }
		});
		String[] rows = new String[60];
		for (int i = 0; i < rows.length; i++)
			rows[i] = "row " + i;
		// Sixty rows are enough to make the list scroll, so top and bottom can be reached by
		// selection.
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
		activity.setContentView(list);
		ShadowLooper.idleMainLooper();

		// A short pull snaps back without refreshing
		drag(list, 50, 80);
		assertEquals("done false", header.getText().toString());
		// Pulling from the top row past the header's height, then letting go, refreshes
		drag(list, 50, 450);
		assertEquals("[refresh]", log.toString());
		assertEquals("loading", header.getText().toString());
		list.completePullRefresh();
		assertEquals("done true", header.getText().toString());

		// A row click reaches the host with the header rows left out, the footer opens the next page;
		// other header and footer rows go to their listeners
		list.mOnHeaderClickListener = v -> log.add("header");
		list.mOnFooterClickListener = v -> log.add("footer");
		// Position 0 is the header row and goes to the header listener.
		list.performItemClick(header, 0, -1);
		// With one header row first, list position 5 reaches the item listener as 4.
		list.performItemClick(null, 5, 5);
		// A click whose view is the next-page view opens the next page; the same position with no
		// view goes to the footer listener.
		list.performItemClick(more, 62, -1);
		list.performItemClick(null, 62, -1);
		assertEquals("[refresh, header, item 4, next page clicked, footer]", log.toString());

		// With the list at its last row, dragging up by 50 px calls the bottom listener, the sixth
		// entry.
		list.setSelectionToBottom();
		ShadowLooper.idleMainLooper();
		drag(list, 300, 250);
		assertEquals("bottom", log.get(5));
		// Back at the first row, a short pull down calls the top listener.
		list.mOnScrollToTopListener = () -> log.add("top");
		list.setSelection(0);
		ShadowLooper.idleMainLooper();
		drag(list, 50, 80);
		assertEquals("top", log.get(6));
	}

	@Test
	public void scrollViewAnimatesItsHeaderAndFooterRefreshesAndResets() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final BdPullRefreshScrollView view = new BdPullRefreshScrollView(activity);
		TextView content = new TextView(activity);
		content.setText("content");
		view.setContentView(content);
		view.setOnPullDownListener(new BdPullRefreshScrollView.OnPullDownListener() {
			public void onRefresh() { log.add("refresh"); }
		});
		activity.setContentView(view);
		ShadowLooper.idleMainLooper();
		final LinearLayout.LayoutParams head = (LinearLayout.LayoutParams) view.mHeadLoadingView.getLayoutParams();
		// The hidden margin is kept so the header's return to hiding can be checked after the
		// refresh.
		final int hidden = head.topMargin;

		// A long pull down shows "release"; letting go slides the header to the top and refreshes
		drag(view, 50, 450);
		// The refresh call comes after the header slides, so the test waits for it instead of
		// checking at once.
		waitUntil(() -> log.size() >= 1);
		assertEquals(0, head.topMargin);
		assertEquals("Loading…", view.mHeadLoadingView.getText().toString());
		view.onRefreshComplete();
		// onRefreshComplete slides the header back and ends in RESET with the first prompt text
		// shown again.
		waitUntil(() -> view.mStatus == BdPullRefreshScrollView.State.RESET);
		assertEquals(hidden, head.topMargin);
		assertEquals("Pull to refresh", view.mHeadLoadingView.getText().toString());

		// A long pull up refreshes with the footer, heard by the pull-up listener alone
		view.mPullUpListener = () -> log.add("more");
		final LinearLayout.LayoutParams foot = (LinearLayout.LayoutParams) view.mFootLoadingView.getLayoutParams();
		drag(view, 450, 50);
		waitUntil(() -> view.mStatus == BdPullRefreshScrollView.State.REFRESHING);
		assertEquals(0, foot.bottomMargin);
		assertEquals("Loading…", view.mFootLoadingView.getText().toString());
		view.onRefreshComplete();
		// The footer hides at the same margin value as the header did.
		waitUntil(() -> foot.bottomMargin == hidden);
		assertEquals("[refresh, more]", log.toString());
	}

	@Test
	public void switchTogglesOnClickWithItsAnimationAndReportsTheState() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BdSwitchView view = new BdSwitchView(activity);
		view.setOnSwitchStateChangeListener(new BdSwitchView.OnSwitchStateChangeListener() {
			public void onSwitchStateChange(View v, boolean on) { log.add("on " + on); }
		});
		// A fixed 120 by 60 size gives the thumb room to slide.
		activity.setContentView(view, new FrameLayout.LayoutParams(120, 60));
		ShadowLooper.idleMainLooper();
		View thumb = view.getChildAt(0);

		// The click reports the new state and moves the thumb's gravity at once; the slide
		// animation is taken right after so its end can be checked.
		view.performClick();
		android.view.animation.Animation slide = thumb.getAnimation();
		assertEquals("[on true]", log.toString());
		assertEquals(Gravity.RIGHT, ((FrameLayout.LayoutParams) thumb.getLayoutParams()).gravity);
		// The thumb slides over on the next frames, after which the switch takes clicks again
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertTrue(slide.hasEnded());
		assertFalse(view.mIsChangingState);
		view.performClick();
		assertEquals("[on true, on false]", log.toString());
	}

	@Test
	public void imagesAreCachedAndRecycledAndTheViewShowsThemOrItsPlaceholder() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Capacity 2, so a third image evicts one.
		ImageMemoryCache cache = new ImageMemoryCache(2);
		Bitmap a = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		Bitmap c = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		cache.putImage("a", new BdImage(a));
		cache.putImage("b", new BdImage(b));
		// Reading a makes b the least recently used entry.
		cache.getImage("a");
		cache.putImage("c", new BdImage(c));
		// The least recently used image makes room and is recycled
		assertNull(cache.getImage("b"));
		assertTrue(b.isRecycled());
		assertFalse(a.isRecycled());

		BDImageView view = new BDImageView(activity);
		view.setDefaultResource(R.drawable.adp_image_placeholder);
		// A cached image is shown as a bitmap drawable of that same bitmap.
		view.setImage(cache.getImage("a"));
		assertSame(a, ((BitmapDrawable) view.getDrawable()).getBitmap());
		// b was evicted, so the view gets null and shows its default resource.
		view.setImage(cache.getImage("b"));
		assertEquals(R.drawable.adp_image_placeholder, shadowOf(view.getDrawable()).getCreatedFromResId());

		// An image removed while shown is recycled, and its drawable then draws nothing
		view.setImage(cache.getImage("c"));
		Drawable shown = view.getDrawable();
		cache.removeImage("c");
		assertTrue(c.isRecycled());
		// No assertion follows; the test passes as long as drawing after the recycle throws
		// nothing.
		shown.draw(new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
	}
}
