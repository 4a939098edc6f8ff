/*
 * Holds the name and expiry text views that VoucherAdapter caches in each row's tag.
 */
package unnamed;

import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.VoucherPopup;

public class VoucherViewHolder {
    TextView nameView;
    TextView expireView;
    final VoucherPopup owner;

    VoucherViewHolder(final VoucherPopup owner) {
        this.owner = owner;
    }

}
