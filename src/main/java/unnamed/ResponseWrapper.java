package unnamed;

/**
 * Only keeps a reference to the response it was built from.
 */
public class ResponseWrapper extends com.bridetra.platform.h.PlatformResponse
{
	final com.bridetra.platform.f.d source;
	
	public ResponseWrapper(com.bridetra.platform.f.d sourceResponse)
	{
		source = sourceResponse;
	}
}
