/*
 * On click, opens WebActivity with a localized title and the address that UrlProvider returns for
 * the owner's mail source.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.platformsdk.WebActivity;
import com.baidu.bdgame.sdk.obf.BindMailView;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.UrlProvider;

public final class WebLinkClickListener implements View.OnClickListener {

    final BindMailView owner;

    public WebLinkClickListener(BindMailView owner_p) {
        super();
        this.owner = owner_p;
    }

    @Override
    public void onClick(View v) {

        String url = UrlProvider.getUrl(BindMailView.getMailSource(owner));
        // A null or empty address falls back to a fixed default, so the click still opens a page.
        if (TextUtils.isEmpty(url)) {
            url = "http://www.baidu.com/";
        }

        // The title string is looked up by resource name at click time through ResourceUtil.
        String title = owner.getContext().getString(ResourceUtil.getResId(owner.getContext(), "bdp_account_bind_phone_check_mail_login"));
        WebActivity.start(owner.getContext(), title, url);
    }
}
