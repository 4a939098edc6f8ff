/*
 * Clickable text span that starts WebViewActivity from the held BindBaseActivity, with no extras
 * in the Intent, and paints itself in a link colour without underline.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.android.pay.ui.BindBaseActivity;
import com.baidu.android.pay.ui.WebViewActivity;

public class WebViewLinkSpan extends ClickableSpan {

    final BindBaseActivity activity;

    public WebViewLinkSpan(BindBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(activity, WebViewActivity.class));

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour is looked up with the activity's base context and the name
        // ebpay_text_link_nomal; setting it on the paint replaces the default link colour.
        int color = com.baidu.android.pay.d.a.j(activity.getBaseContext(), "ebpay_text_link_nomal");

        ds.setColor(color);
        ds.setUnderlineText(false);
    }

}
