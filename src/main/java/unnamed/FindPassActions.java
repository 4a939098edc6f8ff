package unnamed;

import com.baidu.bdgame.sdk.obf.eq;
import com.baidu.bdgame.sdk.obf.gw;
import com.baidu.bdgame.sdk.obf.kh;
import com.baidu.platformsdk.WebActivity;

public final class FindPassActions implements eq {

    final gw owner;

    public FindPassActions(gw owner) {
        this.owner = owner;
    }

    /**
     * 跳转到找回密码页面
     */
    @Override
    public void a() {
        // The activity, not the context, starts WebActivity, with the text kh.a resolves for the
        // key.
        WebActivity.a(gw.a(owner).getActivity(), kh.a(gw.a(owner).getContext(), "bdp_account_login_find_pass"), gw.e(owner));
    }

    @Override
    public void a(String url) {
        // The url goes to gw.a unchanged, with no null or empty check.
        gw.a(owner, url);
    }
}
