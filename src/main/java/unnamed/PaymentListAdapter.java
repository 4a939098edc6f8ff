/*
 * Feeds the payment page's notice list to a marquee. The count, title and description each read
 * the owner's item list on every call, casting each element to NoticeItem.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.MarqueeAdapter;
import com.baidu.bdgame.sdk.obf.NoticeItem;
import com.baidu.bdgame.sdk.obf.PaymentPage;

public final class PaymentListAdapter extends MarqueeAdapter {
	
	final PaymentPage owner;
	

    public PaymentListAdapter(PaymentPage owner) {
    	this.owner = owner;
    }

    @Override
    public int getCount() {
        return PaymentPage.getItems(owner).size();
    }

    @Override
    public String getTitle(int position) {
        // The position must lie between 0 and getCount() minus 1.
        return ((NoticeItem) PaymentPage.getItems(owner).get(position)).getLabel();
    }

    @Override
    public String getDescription(int position) {
        return ((NoticeItem) PaymentPage.getItems(owner).get(position)).getDescription();
    }

    @Override
    public boolean isSelectable(int position) {
        // An item whose label is null or empty cannot be selected.
        return !TextUtils.isEmpty(getTitle(position));
    }
}
