/*
 * A RequestListener that only logs at debug level. Failures log their response text, successes log
 * the response's toString(), and progress and download results are ignored.
 */
package unnamed;

public class LogOnlyResponseCallback implements com.bridetra.platform.g.RequestListener
{
	final com.bridetra.platform.i.a owner;
	
	private LogOnlyResponseCallback(com.bridetra.platform.i.a manager) {
		owner = manager;
	}

	/**
	 * The second argument is unused; it only distinguishes this constructor from the private one.
	 */
	public LogOnlyResponseCallback(com.bridetra.platform.i.a manager, LogOnlyResponseCallback ignored) {
		this(manager);
	}

	@Override
	public void onProgress(long total, long current, int dlsState) {
	}

	@Override
	public void onDownloadResult(com.bridetra.platform.g.RequestListener.DownloadResult requestResult, int requestType) {
	}

	@Override
	public void onFailure(int requestType, int opt, int dlsState, String responseData) {
		com.bridetra.platform.util.Logger2.getLogger(this.getClass().getName()).debug(responseData);
	}

	@Override
	public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse requestBase, int optCode) {
		// requestBase must be non-null, since toString() is called on it directly.
		com.bridetra.platform.util.Logger2.getLogger(this.getClass().getName()).debug(
				"responseData = " + requestBase.toString());
	}
}
