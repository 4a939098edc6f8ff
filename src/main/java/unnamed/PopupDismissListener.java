/*
 * Whenever the voucher popup is dismissed, including after an item click, this reports the popup's
 * current selection to its callback if one is registered.
 */
package unnamed;

import android.widget.PopupWindow;

import com.baidu.bdgame.sdk.obf.VoucherPopup;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final VoucherPopup owner;

    public PopupDismissListener(final VoucherPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (VoucherPopup.getCallback(this.owner) != null) {
            VoucherPopup.getCallback(this.owner).onSelected(VoucherPopup.getSelection(this.owner));
        }
    }
}
