/*
 * Runnable that posts one login-share report. The form carries appid and tpl from the
 * LoginShareHelper, plus the given bduss and sender name, and is sent UTF-8 encoded to the given
 * URL. The HTTP client is built in the constructor with 15-second timeouts. Its connection manager
 * is shut down when run ends, so the client serves a single run.
 */
package unnamed;

import com.baidu.sapi2.loginshare.LoginShareHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class LoginShareReporter implements Runnable {

    final LoginShareHelper loginShareHelper;

    private String url = null;

    private String bduss = null;

    private String senderName = null;

    private HttpClient httpClient = null;

    private HttpParams httpParams = null;

    public LoginShareReporter(LoginShareHelper helper, String url, String bduss, String senderName) {
        loginShareHelper = helper;
        httpClient = null;
        httpParams = null;
        this.url = url;
        this.bduss = bduss;
        this.senderName = senderName;
        httpParams = new BasicHttpParams();
        // 15000 ms caps the time allowed to establish the connection.
        HttpConnectionParams.setConnectionTimeout(httpParams, 15000);
        // setSoTimeout bounds each wait for data once the connection is open, also 15 seconds.
        HttpConnectionParams.setSoTimeout(httpParams, 15000);
        httpClient = new DefaultHttpClient(httpParams);
    }

    @Override
    public void run() {
        // The form fields go in this order, giving a body like
        // appid=...&bduss=...&tpl=...&sName=....
        List list = new ArrayList();
        list.add(new BasicNameValuePair("appid", LoginShareHelper.getAppId(loginShareHelper)));
        list.add(new BasicNameValuePair("bduss", bduss));
        list.add(new BasicNameValuePair("tpl", LoginShareHelper.getTpl(loginShareHelper)));
        list.add(new BasicNameValuePair("sName", senderName));
        try {
            HttpPost httppost = new HttpPost(url);
            httppost.setEntity(new UrlEncodedFormEntity(list, "utf-8"));
            // The response is neither read nor checked; only sending the report matters.
            httpClient.execute(httppost);
        } catch (Exception e) {
            // Reporting is best effort; failures are ignored
        } finally {
            // One report per client: its connection goes with its manager.
            httpClient.getConnectionManager().shutdown();
        }
    }
}
