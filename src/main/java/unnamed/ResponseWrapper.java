/*
 * A PlatformResponse that keeps the HttpReply it was built from in a package-visible field.
 */
package unnamed;

public class ResponseWrapper extends com.bridetra.platform.h.PlatformResponse
{
	final com.bridetra.platform.f.HttpReply source;
	
	public ResponseWrapper(com.bridetra.platform.f.HttpReply sourceResponse)
	{
		source = sourceResponse;
	}
}
