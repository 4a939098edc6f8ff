/*
 * Root frame for popup b. It calls popup.b() on a tracked back press, on a touch-down outside its
 * bounds, and on an outside-touch event. Touches go first to the listener from b.g(popup) and
 * accessibility events to the view from b.h(popup) when present. When b.e(popup) is true, the
 * state from b.f(popup) is merged into its drawable state.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.bridetra.platform.view.common.b;

public class PopupLayout extends FrameLayout {
	final b popup;

	public PopupLayout(b popup, Context context) {
		super(context);
		this.popup = popup;
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Only the first down starts tracking and is consumed, so repeats from a held key fall
			// through to normal dispatch.
			if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
				KeyEvent.DispatcherState state = getKeyDispatcherState();
				state.startTracking(event, this);
				return true;
			}
			if ((event.getAction() == KeyEvent.ACTION_UP)) {
				KeyEvent.DispatcherState state = getKeyDispatcherState();
				// Only an up that matches a tracked down and was not canceled calls popup.b().
				if ((state.isTracking(event))
						&& (!event.isCanceled())) {
					this.popup.b();
					return true;
				}
			}
			return super.dispatchKeyEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	public boolean dispatchTouchEvent(MotionEvent ev) {
		if ((b.g(this.popup) != null)
				&& (b.g(this.popup).onTouch(this, ev))) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	protected int[] onCreateDrawableState(int extraSpace) {
		if (b.e(this.popup)) {
			// Asks for one extra slot, which mergeDrawableStates fills from b.f(popup).
			int[] drawableState = super.onCreateDrawableState(1 + extraSpace);
			mergeDrawableStates(drawableState, b.f(this.popup));
			return drawableState;
		}
		return super.onCreateDrawableState(extraSpace);
	}

	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		if ((event.getAction() == MotionEvent.ACTION_DOWN)
				&& ((x < 0) || (x >= getWidth()) || (y < 0) || (y >= getHeight()))) {
			this.popup.b();
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			this.popup.b();
			return true;
		}
		return super.onTouchEvent(event);
	}

	public void sendAccessibilityEvent(int eventType) {
		if (b.h(this.popup) != null) {
			b.h(this.popup).sendAccessibilityEvent(eventType);
		} else {
			super.sendAccessibilityEvent(eventType);
		}
	}
}
