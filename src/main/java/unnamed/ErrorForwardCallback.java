package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;

/**
 * Has no domain fallback. Both reply and failure bodies get a code from SdkContext.b and go to SdkContext.a with
 * the callback.
 */
public class ErrorForwardCallback extends ResponseHandler {
    final SdkContext passportApi;
    final SapiCallBack callback;

    public ErrorForwardCallback(SdkContext context, SapiCallBack callback) {
        this.passportApi = context;
        this.callback = callback;
    }

    @Override
    public void a(int id, String result) {
        super.a(id, result);
        // The code and the raw body are reported after super has run.
        SdkContext.a(this.passportApi, SdkContext.b(this.passportApi, result), this.callback, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        SdkContext.a(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
    }
}
