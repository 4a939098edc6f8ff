/*
 * Reacts to a link click in the payment page's scrolling notice by opening the URL in WebActivity,
 * titled with a string resource resolved from the page's context.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.PaymentPage;
import com.baidu.bdgame.sdk.obf.StringResolver;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.platformsdk.WebActivity;
import com.baidu.platformsdk.pay.view.MarqueeTextView;

/**
 * Opens a clicked notice link when its url is not empty.
 */
public final class NoticeLinkListener implements MarqueeTextView.OnLinkClickListener {
	final PaymentPage owner;
	
	public NoticeLinkListener(PaymentPage owner) {
		this.owner = owner;
	}
	
	@Override
	public void onLinkClick(int index, String url) {
        // TextUtils.isEmpty treats null as empty as well; the index of the clicked link is not
        // used.
        if (!TextUtils.isEmpty(url)) {
            try {
                String title = StringResolver.getString(owner.context, "bdp_paycenter_payment_notice");
                WebActivity.start(owner.context, title, url);
            } catch (Exception e) {
                // Any exception from resolving the title or starting the activity lands here, and
                // a cannot-open toast is shown instead.
                ToastUtil.show(owner.getContext(),
                        StringResolver.getString(owner.context, "bdp_paycenter_tips_cannot_open_webapp"));
            }
        }
    }
}
