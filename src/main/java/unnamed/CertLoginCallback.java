package unnamed;

import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONObject;

/**
 * Handles the cert reply of a login. The cert and cert_id are passed on through SdkContext.a with the
 * stored params. A failure may move to the next passport domain and retry.
 */
public class CertLoginCallback extends ResponseHandler {
    final SdkContext passportApi;
    final com.baidu.sapi2.request.SapiRequest params;
    final String userName;

    public CertLoginCallback(SdkContext context, String userName, com.baidu.sapi2.request.SapiRequest params) {
        this.passportApi = context;
        this.userName = userName;
        this.params = params;
    }

    @Override
    public void a(int id, String result) {
        super.a(id, result);
        // A reply ends any domain fallback in progress, so the getter is reset before the body is
        // used.
        SdkContext.f().resetPassportDomainGetter();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString gives "" for an absent key, so a missing cert or cert_id is passed on as
            // empty.
            String cert = jsonObject.optString("cert");
            String certId = jsonObject.optString("cert_id");
            SdkContext.a(this.passportApi, this.userName, cert, certId, this.params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        if (SdkContext.f().getPassportDomanGetter() != null) {
            String url = SdkContext.f().getPassportDomanGetter().b();
            // A null from b() ends fallback. The getter is reset and the failure is dropped.
            if (url == null) {
                SdkContext.f().resetPassportDomainGetter();
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = SdkContext.f().getDomain();
            domain.setURL(url);
            SdkContext.f().setDomain(domain);
            if (SdkContext.f().getPassportDomanGetter() == null || !SdkContext.f().getPassportDomanGetter().c()) {
                this.passportApi.a(this.userName);
            } else {
                SdkContext.f().resetPassportDomainGetter();
            }
        }
    }
}
