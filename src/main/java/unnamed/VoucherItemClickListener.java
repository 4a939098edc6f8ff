/*
 * Handles a tap on a voucher row. It stores the voucher at that position as the selection, tells
 * the popup the selection changed, then closes the popup window. A null or empty list makes the
 * tap do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.bdgame.sdk.obf.VoucherPopup;

public final class VoucherItemClickListener implements AdapterView.OnItemClickListener {
    final VoucherPopup owner;

    public VoucherItemClickListener(final VoucherPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final AdapterView adapterView, final View v, final int position, final long id) {
        if (VoucherPopup.getVouchers(this.owner) == null || VoucherPopup.getVouchers(this.owner).isEmpty()) {
            return;
        }
        VoucherPopup.setSelectedVoucher(this.owner, VoucherPopup.getVouchers(this.owner).get(position));
        VoucherPopup.notifySelectionChanged(this.owner);
        // The window is dismissed after the selection is stored, so any dismiss listener reads the
        // new choice.
        VoucherPopup.getPopupWindow(this.owner).dismiss();
    }
}
