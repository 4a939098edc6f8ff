/*
 * Receives the find-password address for FindPasswordView. Every result is logged with its code;
 * on success the view stores the address and its flow is told it is ready.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.Logger;

public final class BaiduBeanFindPwdUrlCallback implements ResponseCallback<String> {
    final FindPasswordView findPasswordView;

    public BaiduBeanFindPwdUrlCallback(FindPasswordView findPasswordView) {
        this.findPasswordView = findPasswordView;
    }

    @Override
    public void handleResult(int resultCode, String message, String url) {
        Logger.log(getClass(), "getFindPwdUrl BaiduBean resultCode:" + resultCode + ", url :" + url);
        // Only result code 0 stores the address and advances the flow; other codes change nothing
        // beyond the log line.
        if (resultCode == 0) {
            FindPasswordView.setFindPwdUrl(this.findPasswordView, url);
            // The address is stored before onUrlReady runs, so it is already in place when the
            // flow is notified.
            FindPasswordView.getFlow(this.findPasswordView).onUrlReady();
        }
    }
}
