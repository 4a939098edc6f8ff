/*
 * Handles the reply to a find-password URL request. It logs the code and URL; on code 0 it passes
 * the URL to FindPasswordView.b and then calls n() on FindPasswordView.a(owner).
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.m;

/**
 * 回调操作
 */
public final class FindPwdUrlCallback implements m {

    final FindPasswordView owner;

    public FindPwdUrlCallback(FindPasswordView owner) {
        this.owner = owner;
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        // A result that is not a String throws ClassCastException; null passes through as a null
        // URL.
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
        Logger.log(getClass(), "getFindPwdUrl 91bean resultCode:" + resultCode + ", url :" + url);
        //获取网址成功
        if (resultCode == 0) {
            FindPasswordView.b(owner, url);
            FindPasswordView.a(owner).n();
        }
    }
}
