package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Map;

public final class DownloadEventHandler extends Handler
{
	final com.bridetra.platform.g.d dispatcher;
	
	/**
	 * The implicit super() binds to the creating thread's Looper, so every callback below runs on
	 * that thread.
	 */
	private DownloadEventHandler(com.bridetra.platform.g.d dispatcher)
	{
		this.dispatcher = dispatcher;
	}

	public DownloadEventHandler(com.bridetra.platform.g.d dispatcher, DownloadEventHandler ignored)
	{
		this(dispatcher);
	}
	
	private void handleNetSuccess(com.bridetra.platform.g.h msg)
	{
		int optCode = msg.f();
		Map.Entry entry = com.bridetra.platform.g.d.a(dispatcher, optCode);
		// An entry with a null callback is skipped and left in place.
		if (entry == null || entry.getValue() == null)
			return;
		com.bridetra.platform.g.f requestCallback = (com.bridetra.platform.g.f) entry.getValue();
		com.bridetra.platform.g.a paramBase = (com.bridetra.platform.g.a) entry.getKey();
		// This handler reports the key's hashCode as the operation code, while the others pass
		// msg.f().
		int hashCode = ((com.bridetra.platform.g.a) entry.getKey()).hashCode();
		com.bridetra.platform.h.PlatformResponse responseBase = msg.b();

		// A missing response body is reported as an error with the message's own code and text.
		if (responseBase == null) {
			int errorCode = msg.a();
			requestCallback.a(paramBase.a(), hashCode, errorCode,
					msg.g());
		} else {
			int errorCode = responseBase.getErrorCode();
			// Only code 0 counts as success; any other code goes to the error callback with the
			// response's error string.
			if (errorCode == 0) {
				requestCallback.a(paramBase.a(), responseBase,
						hashCode);
			} else {
				requestCallback.a(paramBase.a(), hashCode, errorCode,
						responseBase.getErrorString());
			}
		}
		// Terminal events end with g.d.a(dispatcher, key); handleDownloading omits it, so the
		// entry survives progress updates.
		com.bridetra.platform.g.d.a(dispatcher, (com.bridetra.platform.g.a) entry.getKey());
	}
	
	private void handleNetFailure(com.bridetra.platform.g.h msg)
	{
		int optCode = msg.f();
		Map.Entry entry = com.bridetra.platform.g.d.a(dispatcher, optCode);
		if (entry != null) {
			com.bridetra.platform.g.f callback = (com.bridetra.platform.g.f) entry.getValue();
			callback.a(((com.bridetra.platform.g.a) entry.getKey()).a(), optCode, msg.a(),
					msg.g());
			com.bridetra.platform.g.d.a(dispatcher, (com.bridetra.platform.g.a) entry.getKey());
		}
	}
	
	private void handleDownloadError(com.bridetra.platform.g.h msg)
	{
		int optCode = msg.f();
		Map.Entry entry = com.bridetra.platform.g.d.a(dispatcher, optCode);
		if (entry != null) {
			((com.bridetra.platform.g.f) entry.getValue()).a(
					com.bridetra.platform.g.f.a.EDlsDownLoadErr, optCode);
			com.bridetra.platform.g.d.a(dispatcher, (com.bridetra.platform.g.a) entry.getKey());
		}
	}
	
	private void handleDownloading(com.bridetra.platform.g.h msg) {
		int optCode = msg.f();
		Map.Entry entry = com.bridetra.platform.g.d.a(dispatcher, optCode);
		if (entry != null) {
			((com.bridetra.platform.g.f) entry.getValue()).a(
					msg.d(), msg.e(), optCode);
		}
	}
	
	private void handleDownloadComplete(com.bridetra.platform.g.h msg)
	{
		int optCode = msg.f();
		Map.Entry entry = com.bridetra.platform.g.d.a(dispatcher, optCode);
		if (entry != null) {
			((com.bridetra.platform.g.f) entry.getValue()).a(
					com.bridetra.platform.g.f.a.EDlsDownLoadComplete, optCode);
			com.bridetra.platform.g.d.a(dispatcher, (com.bridetra.platform.g.a) entry.getKey());
		}
	}
	
	private void handleNetCancel(com.bridetra.platform.g.h msg)
	{
		int optCode = msg.f();
		Map.Entry entry = com.bridetra.platform.g.d.a(dispatcher, optCode);
		if (entry != null) {
			com.bridetra.platform.g.d.a(dispatcher, (com.bridetra.platform.g.a) entry.getKey());
		}
	}
    
	@Override
    public void handleMessage(
    		Message msg)
    {
		// Exact class match: objects of any other class, including subclasses of g.h, are ignored.
		if (msg.obj.getClass().equals(com.bridetra.platform.g.h.class)) {
			com.bridetra.platform.g.h nmsg = (com.bridetra.platform.g.h) msg.obj;
			
			com.bridetra.platform.g.h.a type = nmsg.c();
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
			default:
				break;
			}
		}
    }
}
