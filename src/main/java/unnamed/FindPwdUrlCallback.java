package unnamed;

import com.baidu.bdgame.sdk.obf.gw;
import com.baidu.bdgame.sdk.obf.kb;
import com.baidu.bdgame.sdk.obf.m;

/**
 * 回调操作
 */
public final class FindPwdUrlCallback implements m {

    final gw owner;

    public FindPwdUrlCallback(gw owner) {
        this.owner = owner;
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        a(resultCode, reportResult, (String) result);
    }

    /**
     * 获取找回密码的回调
     *
     * @param resultCode
     * @param reportResult
     * @param url
     */
    public void a(int resultCode, String reportResult, String url) {
        // The url is logged even on failure, where it may be null.
        kb.a(getClass(), "getFindPwdUrl 91bean resultCode:" + resultCode + ", url :" + url);
        //获取网址成功
        if (resultCode == 0) {
            // The url is stored before n() runs.
            gw.b(owner, url);
            gw.a(owner).n();
        }
    }
}
