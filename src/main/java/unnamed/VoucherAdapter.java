/*
 * List adapter for the voucher popup. It reads the popup's voucher list anew on every call, so
 * rows follow changes to that list once the view refreshes. Each row shows the amount through a
 * formatted string, an expiry line when a date is present, and a distinct background for the
 * selected voucher. Rows are recycled through a VoucherViewHolder stored in the view's tag.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.Voucher;
import com.baidu.bdgame.sdk.obf.VoucherPopup;

public class VoucherAdapter extends BaseAdapter {
    final VoucherPopup owner;

    private VoucherAdapter(final VoucherPopup owner) {
        super();
        this.owner = owner;
    }

    // The second argument is not used.
    public VoucherAdapter(final VoucherPopup owner, final PopupWidthUpdater marker) {
        this(owner);
    }

    /**
     * Positions must be below getCount, because List.get throws for anything outside the list.
     */
    public Voucher getVoucher(final int position) {
        return VoucherPopup.getVouchers(this.owner).get(position);
    }

    @Override
    public int getCount() {
        return VoucherPopup.getVouchers(this.owner).size();
    }

    @Override
    public Object getItem(final int position) {
        return getVoucher(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        VoucherViewHolder viewHolder;
        // Only a fresh row inflates the layout and looks up its two text views. A recycled row
        // gets them back from its tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(VoucherPopup.getContext(this.owner)).inflate(ResourceUtil.getLayoutId(VoucherPopup.getContext(this.owner), "bdp_paycenter_view_voucher_item"), null);
            viewHolder = new VoucherViewHolder(this.owner);
            viewHolder.nameView = (TextView) convertView.findViewById(ResourceUtil.getId(VoucherPopup.getContext(this.owner), "bdp_pay_voucher_name"));
            viewHolder.expireView = (TextView) convertView.findViewById(ResourceUtil.getId(VoucherPopup.getContext(this.owner), "bdp_pay_voucher_expire"));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VoucherViewHolder) convertView.getTag();
        }
        final Voucher voucher = VoucherPopup.getVouchers(this.owner).get(position);
        viewHolder.nameView.setText(VoucherPopup.getContext(this.owner).getString(ResourceUtil.getStringId(VoucherPopup.getContext(this.owner),
                "bdp_paycenter_use_voucher"), voucher.getAmount()));
        // A null or empty date leaves the expiry view's text as it was.
        if (!TextUtils.isEmpty(voucher.getExpireDate())) {
            viewHolder.expireView.setText(VoucherPopup.getContext(this.owner).getString(ResourceUtil.getStringId(VoucherPopup.getContext(this.owner),
                    "bdp_paycenter_voucher_expire"), voucher.getExpireDate()));
        }
        // The comparison is by identity: only the exact object returned by getSelectedVoucher gets
        // bdp_paycenter_coupon_bg2, while an equal but distinct voucher gets the plain background.
        final int resId = voucher == this.owner.getSelectedVoucher() ? ResourceUtil.getDrawableId(VoucherPopup.getContext(this.owner),
                "bdp_paycenter_coupon_bg2")
                : ResourceUtil.getDrawableId(VoucherPopup.getContext(this.owner), "bdp_paycenter_coupon_bg");
        convertView.setBackgroundResource(resId);
        return convertView;
    }
}
