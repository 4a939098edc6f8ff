package unnamed;

import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONObject;

/**
 * Handles the cert reply of a login. The cert and cert_id are passed on through b_2.a with the
 * stored params. A failure may move to the next passport domain and retry.
 */
public class CertLoginCallback extends k {
    final b_2 passportApi;
    final com.baidu.sapi2.b.b params;
    final String userName;

    public CertLoginCallback(b_2 context, String userName, com.baidu.sapi2.b.b params) {
        this.passportApi = context;
        this.userName = userName;
        this.params = params;
    }

    @Override
    public void a(int id, String result) {
        super.a(id, result);
        // A reply ends any domain fallback in progress, so the getter is reset before the body is
        // used.
        b_2.f().resetPassportDomainGetter();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString gives "" for an absent key, so a missing cert or cert_id is passed on as
            // empty.
            String cert = jsonObject.optString("cert");
            String certId = jsonObject.optString("cert_id");
            b_2.a(this.passportApi, this.userName, cert, certId, this.params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        if (b_2.f().getPassportDomanGetter() != null) {
            String url = b_2.f().getPassportDomanGetter().b();
            // A null from b() ends fallback. The getter is reset and the failure is dropped.
            if (url == null) {
                b_2.f().resetPassportDomainGetter();
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = b_2.f().getDomain();
            domain.setURL(url);
            b_2.f().setDomain(domain);
            if (b_2.f().getPassportDomanGetter() == null || !b_2.f().getPassportDomanGetter().c()) {
                this.passportApi.a(this.userName);
            } else {
                b_2.f().resetPassportDomainGetter();
            }
        }
    }
}
