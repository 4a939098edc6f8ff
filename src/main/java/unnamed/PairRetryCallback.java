package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;
import com.baidu.sapi2.social.config.Domain;

/**
 * Results go through b_2.f. On failure the request is resent with userName and password on the
 * next domain.
 */
public class PairRetryCallback extends k {
    final b_2 passportApi;
    final SapiCallBack callback;
    final String userName;
    final String password;

    public PairRetryCallback(b_2 context, SapiCallBack callback, String userName, String password) {
        this.passportApi = context;
        this.callback = callback;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void a(int id, String result) {
        // Success ends fallback: the getter is reset before the result is reported.
        b_2.f().resetPassportDomainGetter();
        b_2.f(this.passportApi, id, this.callback, result);
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        // The failure is reported before any fallback runs. With a getter present, the branches
        // below can report it again or retry after it.
        b_2.f(this.passportApi, b_2.b(this.passportApi, content), this.callback, content);
        super.a(throwable, content);
        if (b_2.f().getPassportDomanGetter() != null) {
            String url = b_2.f().getPassportDomanGetter().b();
            if (url == null) {
                b_2.f().resetPassportDomainGetter();
                b_2.f(this.passportApi, b_2.b(this.passportApi, content), this.callback, content);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = b_2.f().getDomain();
            domain.setURL(url);
            b_2.f().setDomain(domain);
            // The retry builds a new PairRetryCallback path through a(callback, userName,
            // password).
            if (b_2.f().getPassportDomanGetter() == null || !b_2.f().getPassportDomanGetter().c()) {
                this.passportApi.a(this.callback, this.userName, this.password);
            } else {
                b_2.f().resetPassportDomainGetter();
                b_2.f(this.passportApi, b_2.b(this.passportApi, content), this.callback, content);
            }
        }
    }
}
