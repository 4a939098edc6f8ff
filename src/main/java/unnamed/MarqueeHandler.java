/*
 * Scrolls a TextView's line as a marquee. start(count) measures the line and posts MESSAGE_START.
 * Each tick adds step to offset and reposts itself 33 ms later until offset reaches limit.
 * MESSAGE_RESTART then fires 1200 ms later and calls start with one fewer repeat. The view is only
 * invalidated; the offset is exposed through getOffset and offsetOf.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class MarqueeHandler extends Handler {
	private static final byte MARQUEE_STOPPED = 0;
	private static final byte MARQUEE_STARTING = 1;
	private static final byte MARQUEE_RUNNING = 2;
	private static final int MESSAGE_START = 1;
	private static final int MESSAGE_TICK = 2;
	private static final int MESSAGE_RESTART = 3;
	private static final float MARQUEE_RESOLUTION = 30.0f;
	private static final float MARQUEE_RESTART_DELAY = 1200.0f;
	private byte state = MARQUEE_STOPPED;

	/**
	 * Held weakly so the handler does not keep the view alive; each use checks get() for null.
	 */
	private WeakReference textRef;
	private float offset;
	private float step;
	private float limit;
	private float startOffset;
	private float centerOffset;
	private float nearOffset;
	private float loopOffset;
	private int repeatCount;

	/**
	 * Scrolls the text of view by 30 dp a second.
	 */
	public MarqueeHandler(TextView view) {
		textRef = new WeakReference(view);
		// Pixels per tick: at density 2 this is 30*2/30 = 2 px, and ticks come 33 ms apart.
		step = 30.0f * view.getResources().getDisplayMetrics().density / MARQUEE_RESOLUTION;
	}

	public float getOffset() {
		return offset;
	}

	public static float offsetOf(MarqueeHandler marquee) {
		return marquee.offset;
	}

	private void resetOffset() {
		offset = 0;
		TextView view = (TextView) textRef.get();
		if (view != null) {
			view.invalidate();
		}
	}

	void advance() {
		if (this.state == MARQUEE_RUNNING) {
			// Clearing queued ticks keeps at most one pending.
			removeMessages(MESSAGE_TICK);
			TextView textView = (TextView) textRef.get();
			com.bridetra.platform.util.Logger2.getLogger(getClass().getName()).debug("textView" + textView);
			if (textView != null) {
				offset += step;
				if (this.offset > limit) {
					offset = limit;
					sendEmptyMessageDelayed(MESSAGE_RESTART,
							((long) MARQUEE_RESTART_DELAY));
				} else {
					sendEmptyMessageDelayed(MESSAGE_TICK,
							((long) (1000.0f / MARQUEE_RESOLUTION)));
				}
				textView.invalidate();
			}
		}
	}

	public void start(int start) {
		if (start == 0) {
			stopScroll();
			return;
		}
		repeatCount = start;
		final TextView view = (TextView) textRef.get();
		// Without a layout, as before the first measure, nothing happens and state is unchanged.
		if ((view != null) && (view.getLayout() != null)) {
			state = MARQUEE_STARTING;
			offset = 0.0f;
			final int textWidth = view.getWidth() - view.getCompoundPaddingLeft()
					- view.getCompoundPaddingRight();
			final float lineWidth = view.getLayout().getLineWidth(0);
			// Example: an inner width of 300 and a line width of 600 give gap 100, startOffset 400
			// and limit 700.
			final float gap = textWidth / 3.0f;
			startOffset = lineWidth - textWidth + gap;
			limit = startOffset + textWidth;
			centerOffset = lineWidth + gap;
			nearOffset = lineWidth + textWidth / 6.0f;
			loopOffset = lineWidth + this.startOffset + lineWidth;
			view.invalidate();
			sendEmptyMessageDelayed(MESSAGE_START, 0L);
		}
	}

	void stopScroll() {
		state = MARQUEE_STOPPED;
		removeMessages(MESSAGE_START);
		removeMessages(MESSAGE_RESTART);
		removeMessages(MESSAGE_TICK);
		resetOffset();
	}

	public boolean isScrolling() {
		return state == MARQUEE_RUNNING;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// No break: MESSAGE_START marks the marquee running and falls through to the first
		// advance.
		case MESSAGE_START:
			state = MARQUEE_RUNNING;
		case MESSAGE_TICK:
			advance();
			break;
		case MESSAGE_RESTART:
			if (state == MARQUEE_RUNNING) {
				// start(2) scrolls, restarts with 1, then with 0, which stops. A negative count
				// stays negative and repeats forever.
				if (repeatCount >= 0) {
					repeatCount -= 1;
				}
				start(repeatCount);
			}
			break;
		}
	}
}
