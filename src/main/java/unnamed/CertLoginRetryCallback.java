/*
 * Takes the reply to a cert request for a login that carries a login string and a verify code, and
 * reports through the static SdkContext.b overloads. A reply resets the domain getter. Its cert
 * and cert_id then go, with userName, userId, verifyCode and params, to the eight-argument
 * SdkContext.b. A parse failure reports -100 with a null body. A transport failure wraps content
 * as failure_info JSON. It then either moves the Domain to the getter's next URL and resends
 * through passportApi.b, or resets the getter and reports -100.
 */
package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.log.Logger;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONException;
import org.json.JSONObject;

public class CertLoginRetryCallback extends ResponseHandler {
    final SdkContext passportApi;
    final SapiCallBack callback;
    final String userName;
    final com.baidu.sapi2.request.SapiRequest params;
    /**
     * Holds the constructor's loginString argument.
     */
    final String userId;
    final String verifyCode;

    public CertLoginRetryCallback(SdkContext context, SapiCallBack callback, String userName, String loginString, String verifyCode, com.baidu.sapi2.request.SapiRequest params) {
        this.passportApi = context;
        this.callback = callback;
        this.userName = userName;
        this.userId = loginString;
        this.verifyCode = verifyCode;
        this.params = params;
    }

    @Override
    public void a(int id, String result) {
        super.a(id, result);
        SdkContext.f().resetPassportDomainGetter();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String cert = jsonObject.optString("cert");
            // optString gives "" for a missing key, so only a body that is not a JSON object fails
            // here.
            String certId = jsonObject.optString("cert_id");
            SdkContext.b(this.passportApi, this.callback, this.userName, this.userId, this.verifyCode, cert, certId, this.params);
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure the body is null, unlike the failure reports below, which carry
            // JSON or "".
            SdkContext.b(this.passportApi, -100, this.callback, null);
        }
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        JSONObject failureJson = new JSONObject();
        String jsonStr = "";
        try {
            failureJson.put("failure_info", content);
            jsonStr = failureJson.toString();
        } catch (JSONException e) {
            // Only logged; jsonStr stays "" for the reports below.
            Logger.w(e);
        }
        if (SdkContext.f().getPassportDomanGetter() != null) {
            String url = SdkContext.f().getPassportDomanGetter().b();
            if (url == null) {
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.b(this.passportApi, -100, this.callback, jsonStr);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = SdkContext.f().getDomain();
            domain.setURL(url);
            SdkContext.f().setDomain(domain);
            if (SdkContext.f().getPassportDomanGetter() == null || !SdkContext.f().getPassportDomanGetter().c()) {
                // The resend takes no params.
                this.passportApi.b(this.callback, this.userName, this.userId, this.verifyCode);
            } else {
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.b(this.passportApi, -100, this.callback, jsonStr);
            }
        } else {
            SdkContext.b(this.passportApi, -100, this.callback, jsonStr);
        }
    }
}
