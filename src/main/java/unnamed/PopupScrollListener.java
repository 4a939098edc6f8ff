/*
 * While the view tree scrolls, recomputes the popup's position from the anchor in b.a(popup). It
 * writes the result into the window layout params of b.b(popup) and calls popup.a with p.x and
 * p.y. It acts only when the anchor and that view are non-null.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.bridetra.platform.view.common.b;

public class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
	final b popup;

	public PopupScrollListener(b popup) {
		this.popup = popup;
	}

	public void onScrollChanged() {
		View anchor = b.a(this.popup).get();
		if ((anchor != null) && (b.b(this.popup) != null)) {
			WindowManager.LayoutParams p = (WindowManager.LayoutParams) b.b(this.popup).getLayoutParams();
			b.a(
					this.popup,
					b.a(this.popup, anchor, p, b.c(this.popup),
							b.d(this.popup)));
			this.popup.a(p.x, p.y, -1, -1, true);
		}
	}
}
