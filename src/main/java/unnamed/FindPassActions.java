package unnamed;

import com.baidu.bdgame.sdk.obf.FindPasswordAction;
import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.StringResolver;
import com.baidu.platformsdk.WebActivity;

public final class FindPassActions implements FindPasswordAction {

    final FindPasswordView owner;

    public FindPassActions(FindPasswordView owner) {
        this.owner = owner;
    }

    /**
     * 跳转到找回密码页面
     */
    @Override
    public void a() {
        // The activity, not the context, starts WebActivity, with StringResolver's text for the
        // key.
        WebActivity.a(FindPasswordView.a(owner).getActivity(), StringResolver.getString(FindPasswordView.a(owner).getContext(), "bdp_account_login_find_pass"), FindPasswordView.e(owner));
    }

    @Override
    public void a(String url) {
        // The url goes to FindPasswordView.a unchanged, with no null or empty check.
        FindPasswordView.a(owner, url);
    }
}
