/*
 * Forwards both outcomes of a request to the five-argument SdkContext.a, together with the stored
 * params. There is no domain fallback and the domain getter is never reset. A transport failure
 * therefore reaches the callback in the same shape as a reply.
 */
package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;

public class ErrorForwardWithBundleCallback extends ResponseHandler {
    final SdkContext passportApi;
    final SapiCallBack callback;
    final com.baidu.sapi2.request.SapiRequest params;

    public ErrorForwardWithBundleCallback(SdkContext context, SapiCallBack callback, com.baidu.sapi2.request.SapiRequest params) {
        this.passportApi = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(int id, String originalResponse) {
        super.a(id, originalResponse);
        // The reply body gives the code through SdkContext.b and is passed on unchanged.
        SdkContext.a(this.passportApi, SdkContext.b(this.passportApi, originalResponse), this.callback, originalResponse, this.params);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        // Failure content goes through the same code lookup as a reply body.
        SdkContext.a(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content, this.params);
    }
}
