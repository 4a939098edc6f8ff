/*
 * Download listener that passes only the requested URL, with the ip's context, to kp.a; the user
 * agent, content disposition, MIME type and length are ignored.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.kp;

public final class WebDownloadListener implements android.webkit.DownloadListener {

    final com.baidu.bdgame.sdk.obf.ip fragment;

    public WebDownloadListener(com.baidu.bdgame.sdk.obf.ip controller) {
        this.fragment = controller;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        kp.a(this.fragment.getContext(), url);
    }
}
