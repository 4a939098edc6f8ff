/*
 * Reapplies the popup's position under the anchor, with the anchor's current width and a
 * content-wrapped height. getWidth returns 0 until the anchor has been laid out, so the sizes only
 * match once layout has run.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.baidu.bdgame.sdk.obf.VoucherPopup;

/**
 * Resizes the voucher popup to the anchor's width.
 */
public final class PopupWidthUpdater implements Runnable {
    final VoucherPopup owner;
    final View anchor;

    public PopupWidthUpdater(final VoucherPopup owner, final View anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        final PopupWindow window = VoucherPopup.getPopupWindow(this.owner);
        window.update(this.anchor, this.anchor.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
