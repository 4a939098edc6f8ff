// Stands in for the pay center's voucher picker (outside code, not rebuilt here): a drop-down
// list of the user's vouchers under the anchor; the pick is told to the callback on dismiss.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import unnamed.PopupDismissListener;
import unnamed.PopupWidthUpdater;
import unnamed.VoucherAdapter;
import unnamed.VoucherItemClickListener;

public class VoucherPopup {
    public interface Callback {
        void onSelected(Voucher voucher);
    }

    private final Context context;
    private final List<Voucher> vouchers;
    private final Callback callback;
    private final VoucherAdapter adapter;
    private final PopupWindow popupWindow;
    private Voucher selected;

    public VoucherPopup(View anchor, List<Voucher> vouchers, Voucher selected, Callback callback) {
        this.context = anchor.getContext();
        this.vouchers = vouchers;
        this.selected = selected;
        this.callback = callback;
        ListView list = new ListView(context);
        adapter = new VoucherAdapter(this, null);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new VoucherItemClickListener(this));
        popupWindow = new PopupWindow(list, anchor.getWidth(), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        popupWindow.showAsDropDown(anchor);
        anchor.post(new PopupWidthUpdater(this, anchor));
    }

    public Voucher getSelectedVoucher() {
        return selected;
    }

    public static List<Voucher> getVouchers(VoucherPopup p) {
        return p.vouchers;
    }

    public static Context getContext(VoucherPopup p) {
        return p.context;
    }

    public static PopupWindow getPopupWindow(VoucherPopup p) {
        return p.popupWindow;
    }

    public static Callback getCallback(VoucherPopup p) {
        return p.callback;
    }

    public static Voucher getSelection(VoucherPopup p) {
        return p.selected;
    }

    public static void setSelectedVoucher(VoucherPopup p, Voucher voucher) {
        p.selected = voucher;
    }

    public static void notifySelectionChanged(VoucherPopup p) {
        p.adapter.notifyDataSetChanged();
    }
}
