package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.social.config.Domain;

/**
 * Results go through SdkContext.h. On failure the request is resent through e(callback, userName) on the
 * next domain.
 */
public class ExtraParamRetryCallback extends ResponseHandler {
    final SdkContext passportApi;
    final SapiCallBack callback;
    final String userName;

    public ExtraParamRetryCallback(SdkContext context, SapiCallBack callback, String userName) {
        this.passportApi = context;
        this.callback = callback;
        this.userName = userName;
    }

    @Override
    public void a(int id, String result) {
        // Success ends fallback: the getter is reset before the result is reported.
        SdkContext.f().resetPassportDomainGetter();
        SdkContext.h(this.passportApi, id, this.callback, result);
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        if (SdkContext.f().getPassportDomanGetter() != null) {
            String url = SdkContext.f().getPassportDomanGetter().b();
            if (url == null) {
                SdkContext.f().resetPassportDomainGetter();
                // A null from b() ends fallback, and the failure is reported with the code SdkContext.b
                // gives for content.
                SdkContext.h(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = SdkContext.f().getDomain();
            domain.setURL(url);
            SdkContext.f().setDomain(domain);
            if (SdkContext.f().getPassportDomanGetter() == null || !SdkContext.f().getPassportDomanGetter().c()) {
                this.passportApi.e(this.callback, this.userName);
            } else {
                // When c() is true, the retry is skipped and the failure is reported.
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.h(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
            }
        } else {
            SdkContext.h(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
        }
    }
}
