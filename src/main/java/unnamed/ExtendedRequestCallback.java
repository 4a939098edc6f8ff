package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.social.config.Domain;

/**
 * A six-argument request whose results go to the callback through SdkContext.e. A failure can move to the
 * next passport domain and resend.
 */
public class ExtendedRequestCallback extends ResponseHandler {
    final SdkContext passportApi;
    final SapiCallBack callback;
    final String userName;
    final String password;
    final String mobile;
    final String captcha;
    final String smsCode;

    /**
     * The parameters take captcha before mobile. The retry call below passes them in that same
     * order.
     */
    public ExtendedRequestCallback(SdkContext context, SapiCallBack callback, String userName, String password, String captcha, String mobile, String smsCode) {
        this.passportApi = context;
        this.callback = callback;
        this.userName = userName;
        this.password = password;
        this.captcha = captcha;
        this.mobile = mobile;
        this.smsCode = smsCode;
    }

    @Override
    public void a(int id, String result) {
        // Reset before reporting, so a later request starts without a stale getter.
        SdkContext.f().resetPassportDomainGetter();
        SdkContext.e(this.passportApi, id, this.callback, result);
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        if (SdkContext.f().getPassportDomanGetter() != null) {
            String url = SdkContext.f().getPassportDomanGetter().b();
            if (url == null) {
                SdkContext.f().resetPassportDomainGetter();
                // A null from b() ends fallback, and the raw content is reported with the code
                // from SdkContext.b.
                SdkContext.e(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = SdkContext.f().getDomain();
            domain.setURL(url);
            SdkContext.f().setDomain(domain);
            if (SdkContext.f().getPassportDomanGetter() == null || !SdkContext.f().getPassportDomanGetter().c()) {
                this.passportApi.a(this.callback, this.userName, this.password, this.captcha, this.mobile, this.smsCode);
            } else {
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.e(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
            }
        } else {
            SdkContext.e(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, content);
        }
    }
}
