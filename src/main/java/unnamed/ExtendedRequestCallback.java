package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;
import com.baidu.sapi2.social.config.Domain;

/**
 * A six-argument request whose results go to the callback through b_2.e. A failure can move to the
 * next passport domain and resend.
 */
public class ExtendedRequestCallback extends k {
    final b_2 passportApi;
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
    public ExtendedRequestCallback(b_2 context, SapiCallBack callback, String userName, String password, String captcha, String mobile, String smsCode) {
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
        b_2.f().resetPassportDomainGetter();
        b_2.e(this.passportApi, id, this.callback, result);
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        if (b_2.f().getPassportDomanGetter() != null) {
            String url = b_2.f().getPassportDomanGetter().b();
            if (url == null) {
                b_2.f().resetPassportDomainGetter();
                // A null from b() ends fallback, and the raw content is reported with the code
                // from b_2.b.
                b_2.e(this.passportApi, b_2.b(this.passportApi, content), this.callback, content);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = b_2.f().getDomain();
            domain.setURL(url);
            b_2.f().setDomain(domain);
            if (b_2.f().getPassportDomanGetter() == null || !b_2.f().getPassportDomanGetter().c()) {
                this.passportApi.a(this.callback, this.userName, this.password, this.captcha, this.mobile, this.smsCode);
            } else {
                b_2.f().resetPassportDomainGetter();
                b_2.e(this.passportApi, b_2.b(this.passportApi, content), this.callback, content);
            }
        }
    }
}
