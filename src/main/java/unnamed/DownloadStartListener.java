/*
 * When the web view starts a download, only the URL is passed to DownloadHelper, along with the
 * owning page's activity; the user agent, disposition, MIME type and length are ignored.
 */
package unnamed;

import android.webkit.DownloadListener;

import com.baidu.bdgame.sdk.obf.DownloadHelper;
import com.baidu.bdgame.sdk.obf.WebPage;

public final class DownloadStartListener implements DownloadListener {
	final WebPage owner;
	
	public DownloadStartListener(WebPage owner) {
		this.owner = owner;
	}
	
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
        DownloadHelper.startDownload(this.owner.getActivity(), url);
        
	}

}
