/*
 * Opens an in-app web page for the mailbox of the email address held by the bind controller,
 * titled with a localized string.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.UrlProvider;
import com.baidu.platformsdk.WebActivity;

/**
 * “邮箱登录”按钮的点击监听器.
 */
public final class HelpMailClickListener implements View.OnClickListener {
    final BindController controller;

    public HelpMailClickListener(BindController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // UrlProvider maps the email to a mail site address; when the result is empty or null, a
        // fixed fallback page is used so the web page always gets an address.
        String url = UrlProvider.getMailUrl(BindController.getEmail(controller));
        if (TextUtils.isEmpty(url)) {
            url = "http://www.baidu.com/";
        }
        // The title string resource is looked up by name at run time through ResourceUtil.
        WebActivity.start(
                controller.getContext(),
                controller.getContext().getString(
                        ResourceUtil.getStringId(controller.getContext(), "bdp_account_visitor_bind_login_mail")), url);
    }
}
