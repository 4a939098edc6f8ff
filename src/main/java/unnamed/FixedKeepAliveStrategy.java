package unnamed;

/**
 * Durations are in milliseconds, and any value the server does send is kept unchanged.
 */
public final class FixedKeepAliveStrategy extends org.apache.http.impl.client.DefaultConnectionKeepAliveStrategy {

    @Override
    public long getKeepAliveDuration(org.apache.http.HttpResponse response, org.apache.http.protocol.HttpContext context) {
        long duration = super.getKeepAliveDuration(response, context);
        // fall back to 30 seconds when the server sends no keep-alive timeout
        return duration == -1 ? 30000 : duration;
    }
}
