/*
 * Verifies HTTPS hostnames by handing each check to the default verifier that HttpsURLConnection
 * holds at the moment of the call.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import com.baidu.bdgame.sdk.obf.NetworkClient;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    final NetworkClient owner;

    public AcceptAllHostnameVerifier(final NetworkClient owner) {
        this.owner = owner;
    }

    /**
     * The default is looked up on every call, so a later
     * HttpsURLConnection.setDefaultHostnameVerifier change applies here too.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Delegates to the platform's default hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
