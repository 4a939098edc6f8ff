/*
 * Receives RequestEvent messages and routes each one by its type to a handler. That handler looks
 * up the RequestListener registered in the RequestDispatcher under the event's operation code.
 * Success and failure results go to onSuccess or onFailure, download outcomes go to
 * onDownloadResult and progress goes to onProgress. A cancel event only drops the registration and
 * notifies nobody. Every lookup goes through findRequest, so an event whose code has no entry is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Map;

public final class DownloadEventHandler extends Handler
{
	final com.bridetra.platform.g.RequestDispatcher dispatcher;
	
	private DownloadEventHandler(com.bridetra.platform.g.RequestDispatcher dispatcher)
	{
		this.dispatcher = dispatcher;
	}

	/**
	 * The second parameter is unused; it only gives this public constructor a signature distinct
	 * from the private one.
	 */
	public DownloadEventHandler(com.bridetra.platform.g.RequestDispatcher dispatcher, DownloadEventHandler ignored)
	{
		this(dispatcher);
	}
	
	private void handleNetSuccess(com.bridetra.platform.g.RequestEvent msg)
	{
		int optCode = msg.getOpt();
		// The entry's key is cast to Request and its value to RequestListener. A null entry is
		// treated as no registration for optCode.
		Map.Entry entry = com.bridetra.platform.g.RequestDispatcher.findRequest(dispatcher, optCode);
		// Unlike the other handlers, this one also skips an entry whose listener is null, and in
		// that case the entry stays registered.
		if (entry == null || entry.getValue() == null)
			return;
		com.bridetra.platform.g.RequestListener requestCallback = (com.bridetra.platform.g.RequestListener) entry.getValue();
		com.bridetra.platform.g.Request paramBase = (com.bridetra.platform.g.Request) entry.getKey();
		// This handler reports the key's hashCode as the operation code, while the others pass
		// msg.getOpt().
		int hashCode = ((com.bridetra.platform.g.Request) entry.getKey()).hashCode();
		com.bridetra.platform.h.PlatformResponse responseBase = msg.getResponse();

		// Without a response, failure is reported with the event's own error code and message.
		// With a response, the response's error code decides between success and failure.
		if (responseBase == null) {
			int errorCode = msg.getErrorCode();
			requestCallback.onFailure(paramBase.getType(), hashCode, errorCode,
					msg.getMessage());
		} else {
			int errorCode = responseBase.getErrorCode();
			// Only an error code of 0 counts as success. A response with code 5, for example, goes
			// to onFailure with 5 and the response's error string.
			if (errorCode == 0) {
				requestCallback.onSuccess(paramBase.getType(), responseBase,
						hashCode);
			} else {
				requestCallback.onFailure(paramBase.getType(), hashCode, errorCode,
						responseBase.getErrorString());
			}
		}
		// Terminal events end with RequestDispatcher.removeRequest(dispatcher, key); handleDownloading omits it, so the
		// entry survives progress updates.
		com.bridetra.platform.g.RequestDispatcher.removeRequest(dispatcher, (com.bridetra.platform.g.Request) entry.getKey());
	}
	
	private void handleNetFailure(com.bridetra.platform.g.RequestEvent msg)
	{
		int optCode = msg.getOpt();
		Map.Entry entry = com.bridetra.platform.g.RequestDispatcher.findRequest(dispatcher, optCode);
		if (entry != null) {
			com.bridetra.platform.g.RequestListener callback = (com.bridetra.platform.g.RequestListener) entry.getValue();
			// This path never looks at a response and always reports the event's error code and
			// message.
			callback.onFailure(((com.bridetra.platform.g.Request) entry.getKey()).getType(), optCode, msg.getErrorCode(),
					msg.getMessage());
			com.bridetra.platform.g.RequestDispatcher.removeRequest(dispatcher, (com.bridetra.platform.g.Request) entry.getKey());
		}
	}
	
	private void handleDownloadError(com.bridetra.platform.g.RequestEvent msg)
	{
		int optCode = msg.getOpt();
		Map.Entry entry = com.bridetra.platform.g.RequestDispatcher.findRequest(dispatcher, optCode);
		if (entry != null) {
			((com.bridetra.platform.g.RequestListener) entry.getValue()).onDownloadResult(
					com.bridetra.platform.g.RequestListener.DownloadResult.EDlsDownLoadErr, optCode);
			com.bridetra.platform.g.RequestDispatcher.removeRequest(dispatcher, (com.bridetra.platform.g.Request) entry.getKey());
		}
	}
	
	private void handleDownloading(com.bridetra.platform.g.RequestEvent msg) {
		int optCode = msg.getOpt();
		Map.Entry entry = com.bridetra.platform.g.RequestDispatcher.findRequest(dispatcher, optCode);
		if (entry != null) {
			((com.bridetra.platform.g.RequestListener) entry.getValue()).onProgress(
					msg.getTotal(), msg.getCurrent(), optCode);
		}
	}
	
	private void handleDownloadComplete(com.bridetra.platform.g.RequestEvent msg)
	{
		int optCode = msg.getOpt();
		Map.Entry entry = com.bridetra.platform.g.RequestDispatcher.findRequest(dispatcher, optCode);
		if (entry != null) {
			((com.bridetra.platform.g.RequestListener) entry.getValue()).onDownloadResult(
					com.bridetra.platform.g.RequestListener.DownloadResult.EDlsDownLoadComplete, optCode);
			com.bridetra.platform.g.RequestDispatcher.removeRequest(dispatcher, (com.bridetra.platform.g.Request) entry.getKey());
		}
	}
	
	private void handleNetCancel(com.bridetra.platform.g.RequestEvent msg)
	{
		int optCode = msg.getOpt();
		Map.Entry entry = com.bridetra.platform.g.RequestDispatcher.findRequest(dispatcher, optCode);
		if (entry != null) {
			// No callback is made, so later events with this code find no entry and are dropped.
			com.bridetra.platform.g.RequestDispatcher.removeRequest(dispatcher, (com.bridetra.platform.g.Request) entry.getKey());
		}
	}
    
	/**
	 * Runs on the thread of this Handler's Looper, so every listener callback below is invoked
	 * there. msg.obj must be non-null, because getClass() is called on it directly.
	 */
	@Override
    public void handleMessage(
    		Message msg)
    {
		// Exact class match: objects of any other class, including subclasses of RequestEvent, are ignored.
		if (msg.obj.getClass().equals(com.bridetra.platform.g.RequestEvent.class)) {
			com.bridetra.platform.g.RequestEvent nmsg = (com.bridetra.platform.g.RequestEvent) msg.obj;
			
			com.bridetra.platform.g.RequestEvent.Type type = nmsg.getType();
			switch (type) {
			case NetSuccess:
				handleNetSuccess(nmsg);
				break;
			case NetFailure:
				handleNetFailure(nmsg);
				break;
			case NetDownloadling:
				handleDownloading(nmsg);
				break;
			case NetDownloadSuccess:
				handleDownloadComplete(nmsg);
				break;
			case NetDownloadFailure:
				handleDownloadError(nmsg);
				break;
			case NetCancel:
				handleNetCancel(nmsg);
				break;
			// Any other event type is dropped without touching the dispatcher's registrations.
			default:
				break;
			}
		}
    }
}
