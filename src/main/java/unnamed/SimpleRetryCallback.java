package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;
import com.baidu.sapi2.social.config.Domain;

/**
 * Results go through b_2.i. On failure the request is resent through f(callback, userName) on the
 * next domain.
 */
public class SimpleRetryCallback extends k {
    final b_2 passportApi;
    final SapiCallBack callback;
    final String userName;

    public SimpleRetryCallback(b_2 context, SapiCallBack callback, String userName) {
        this.passportApi = context;
        this.callback = callback;
        this.userName = userName;
    }

    @Override
    public void a(int id, String result) {
        // Success ends fallback: the getter is reset before the result is reported.
        b_2.f().resetPassportDomainGetter();
        b_2.i(this.passportApi, id, this.callback, result);
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        if (b_2.f().getPassportDomanGetter() != null) {
            String url = b_2.f().getPassportDomanGetter().b();
            if (url == null) {
                b_2.f().resetPassportDomainGetter();
                // A null from b() ends fallback, and the failure is reported with the code b_2.b
                // gives for content.
                b_2.i(this.passportApi, b_2.b(this.passportApi, content), this.callback, content);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = b_2.f().getDomain();
            domain.setURL(url);
            b_2.f().setDomain(domain);
            if (b_2.f().getPassportDomanGetter() == null || !b_2.f().getPassportDomanGetter().c()) {
                this.passportApi.f(this.callback, this.userName);
            } else {
                // When c() is true, the retry is skipped and the failure is reported.
                b_2.f().resetPassportDomainGetter();
                b_2.i(this.passportApi, b_2.b(this.passportApi, content), this.callback, content);
            }
        }
    }
}
