/*
 * Robolectric tests of the sliding menu library, run in native graphics mode so drawing produces
 * real pixels. A host Activity forwards its lifecycle to a SlidingActivityHelper; the tests open
 * and close the menu by call and by touch drags, measure where the content sits, check the order
 * of listener calls, draw the zoomed menu to a bitmap and recreate the Activity. A second test
 * maps a point through the canvas matrix that CanvasTransformerBuilder transformers leave behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.slidingmenu.lib.CanvasTransformerBuilder;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivityHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlidingMenuTest {
	/** An Activity with a red menu behind its white content, the menu zooming from 0 (closed) to 1 (open). */
	public static class Host extends Activity {
		/**
		 * Created with the Activity and fed its onCreate, onPostCreate and onSaveInstanceState,
		 * each called after the matching super call.
		 */
		final SlidingActivityHelper helper = new SlidingActivityHelper(this);
		/**
		 * Listener names in the order they fire, read by the test.
		 */
		final List<String> heard = new ArrayList<String>();

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			helper.onCreate(savedInstanceState);
			View content = new View(this);
			content.setBackgroundColor(Color.WHITE);
			setContentView(content);
			View menu = new View(this);
			menu.setBackgroundColor(Color.RED);
			helper.setBehindContentView(menu);
			SlidingMenu sm = helper.getSlidingMenu();
			// The menu is scaled about its top-left corner, so at ratio 0.75 it covers the top
			// three quarters of its height.
			sm.setBehindCanvasTransformer(new CanvasTransformerBuilder().zoom(1, 0, 1, 0, 0, 0));
			sm.setOnOpenListener(() -> heard.add("open"));
			sm.setOnCloseListener(() -> heard.add("close"));
			sm.setOnClosedListener(() -> heard.add("closed"));
		}

		@Override
		protected void onPostCreate(Bundle savedInstanceState) {
			super.onPostCreate(savedInstanceState);
			helper.onPostCreate(savedInstanceState);
		}

		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// The helper saves the menu's open state, which lets the recreated Activity show it
			// open again.
			helper.onSaveInstanceState(outState);
		}
	}

	private static void idle() {
		// 500 ms of looper time lets the scroll animations finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/**
	 * The content's x offset inside the SlidingMenu: 0 when closed and the menu width when fully
	 * open.
	 */
	private static int contentLeft(SlidingMenu menu) {
		int[] at = new int[2];
		menu.getContent().getLocationInWindow(at);
		int[] own = new int[2];
		menu.getLocationInWindow(own);
		return at[0] - own[0];
	}

	/** Presses at x, moves past the touch slop and then by dx, and releases unless held. */
	private static void drag(View view, int x, int dx, boolean release) {
		// One pixel past the touch slop makes the first move start a drag; step points in the same
		// direction as dx.
		int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop() + 1;
		int step = dx < 0 ? -slop : slop;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + step, 100, 0));
		// The second move adds dx beyond the point where the drag began.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + step + dx, 100, 0));
		if (release)
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + step + dx, 100, 0));
	}

	/**
	 * The menu opens and closes by call and by drag, fires its listeners in order and is drawn
	 * zoomed while held partly open.
	 */
	@Test
	public void menuOpensAndClosesByCallAndByDragFiresItsListenersAndZooms() {
		ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
		Host host = controller.get();
		SlidingMenu menu = host.helper.getSlidingMenu();
		idle();
		// The menu view's width is how far the content moves when the menu is open.
		int width = menu.getMenu().getWidth();
		assertEquals(0, contentLeft(menu));

		menu.showMenu(true);
		idle();
		assertEquals(width, contentLeft(menu));
		// The press lands 20 px into the content, which now starts at width, and dragging back by
		// the full width closes the menu.
		drag(menu, width + 20, -width, true);
		idle();
		assertEquals(0, contentLeft(menu));
		// "open" comes from showMenu, then "close" when closing starts and "closed" once it has
		// settled.
		assertEquals(List.of("open", "close", "closed"), host.heard);

		// Held three quarters open, the menu is drawn at three quarters of its size.
		drag(menu, 20, width * 3 / 4, false);
		Bitmap shown = Bitmap.createBitmap(menu.getWidth(), menu.getHeight(), Bitmap.Config.ARGB_8888);
		menu.draw(new Canvas(shown));
		// Held at 3/4, the menu is red at half its width and height, but not at 7/8 of the height,
		// which lies below the zoomed menu; at 7/8 of the width the white content shows, having
		// slid only 3/4 of the way.
		assertEquals(Color.RED, shown.getPixel(width / 2, menu.getHeight() / 2));
		assertNotEquals(Color.RED, shown.getPixel(width / 2, menu.getHeight() * 7 / 8));
		assertEquals(Color.WHITE, shown.getPixel(width * 7 / 8, menu.getHeight() / 2));
		idle();
		// While the drag is held, the content draws through a hardware layer.
		assertEquals(View.LAYER_TYPE_HARDWARE, menu.getContent().getLayerType());
		// The release lets the menu settle fully open; the layer goes back to none and a second
		// "open" is heard.
		menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 100, 0));
		idle();
		assertEquals(width, contentLeft(menu));
		assertEquals(View.LAYER_TYPE_NONE, menu.getMenu().getLayerType());
		assertEquals(List.of("open", "close", "closed", "open"), host.heard);

		// A restarted Activity shows the menu open again.
		controller.recreate();
		idle();
		// The recreated Activity has its own helper and menu, which come back open.
		assertEquals(width, contentLeft(controller.get().helper.getSlidingMenu()));
	}

	/** "Opened" values apply at ratio 1 and "closed" ones at 0; a chain runs the builder's base once. */
	@Test
	public void transformersMoveFromClosedToOpenedValues() {
		CanvasTransformerBuilder builder = new CanvasTransformerBuilder();
		Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		// Concatenating the builder with its own translate must not run the base twice; the canvas
		// matrix keeps this translation, and the rotate below adds to it.
		builder.concatTransformer(builder.translate(100, 20, 0, 0)).transformCanvas(canvas, 0.25f);
		// At ratio 1 the rotate uses its full 90 degrees about (0, 0).
		builder.rotate(90, 0, 0, 0).transformCanvas(canvas, 1f);
		float[] point = { 1, 0 };
		canvas.getMatrix().mapPoints(point);
		// The translate x goes from 20 at ratio 0 to 100 at ratio 1, so at 0.25 it is 20 + 0.25 ×
		// 80 = 40, applied once with y at 0; the rotation turns (1, 0) into (0, 1), which then
		// maps to (40, 1).
		assertEquals(40f, point[0], 0.001f);
		assertEquals(1f, point[1], 0.001f);
	}
}
