/*
 * Throwable that carries a numeric errorCode and the Downloader passed in, alongside the usual
 * message and cause.
 */
package unnamed;

import com.baidu.android.pay.cache.Downloader;

public class DownloadException extends Throwable {

	public int errorCode;
	final Downloader downloader;
	
	public DownloadException(Downloader downloader, int errorCode, String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		this.downloader = downloader;
		this.errorCode = errorCode;
	}

}
