/*
 * Logs the HTTP requests passed to process: it takes the client's LogWriter from
 * EbpayHttpClient.a, and it prints the String that EbpayHttpClient.a builds from the request only
 * when that writer exists, reports its tag and level as loggable, and the request is an
 * HttpUriRequest.
 */
package unnamed;

import com.baidu.android.pay.util.EbpayHttpClient;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

public class EbpayLogInterceptor implements HttpRequestInterceptor {
    final EbpayHttpClient client;

    public EbpayLogInterceptor(EbpayHttpClient client) {
        this.client = client;
    }

    @Override
    public void process(HttpRequest request, HttpContext context) {
        final LogWriter writer = EbpayHttpClient.a(client);
        if (writer != null && writer.isLoggable() && request instanceof HttpUriRequest) {
            HttpUriRequest uriRequest = (HttpUriRequest) request;
            String reqInfo = EbpayHttpClient.a(uriRequest, false);

            writer.log(reqInfo);
        }
    }
}
