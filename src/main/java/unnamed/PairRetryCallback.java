package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.social.config.Domain;

/**
 * Results go through SdkContext.f. On failure the request is resent with userName and password on the
 * next domain.
 */
public class PairRetryCallback extends ResponseHandler {
    final SdkContext passportApi;
    final SapiCallBack callback;
    final String userName;
    final String password;

    public PairRetryCallback(SdkContext context, SapiCallBack callback, String userName, String password) {
        this.passportApi = context;
        this.callback = callback;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void a(int id, String result) {
        // Success ends fallback: the getter is reset before the result is reported.
        SdkContext.f().resetPassportDomainGetter();
        SdkContext.f(this.passportApi, id, this.callback, result);
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        // Without a getter there is no fallback, so the failure is reported here; with one, the
        // branches below report it or retry.
        if (SdkContext.f().getPassportDomanGetter() == null) {
            SdkContext.f(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
        }
        super.a(throwable, content);
        if (SdkContext.f().getPassportDomanGetter() != null) {
            String url = SdkContext.f().getPassportDomanGetter().b();
            if (url == null) {
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.f(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = SdkContext.f().getDomain();
            domain.setURL(url);
            SdkContext.f().setDomain(domain);
            // The retry builds a new PairRetryCallback path through a(callback, userName,
            // password).
            if (SdkContext.f().getPassportDomanGetter() == null || !SdkContext.f().getPassportDomanGetter().c()) {
                this.passportApi.a(this.callback, this.userName, this.password);
            } else {
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.f(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
            }
        }
    }
}
