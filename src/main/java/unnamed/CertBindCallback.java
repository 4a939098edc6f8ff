/*
 * Takes the reply to a bind's cert request. Any reply first resets the domain getter, which ends a
 * fallback round. A body that fails to parse goes to the four-argument SdkContext.a with the code
 * that SdkContext.b gives for it. A transport failure wraps content in failure_info JSON. While
 * the getter yields URLs and c() is false, the Domain URL is switched and the bind is resent
 * through passportApi.a(callback, userName, password, token).
 */
package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.log.Logger;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cert step of a bind. Success passes cert and cert_id with userName, password, token and params
 * through SdkContext.a. Failure can resend on the next domain.
 */
public class CertBindCallback extends ResponseHandler {
    final SdkContext passportApi;
    final SapiCallBack callback;
    final String userName;
    final String password;
    final String token;
    final com.baidu.sapi2.request.SapiRequest params;

    public CertBindCallback(SdkContext context, SapiCallBack callback, String userName, String password, String token, com.baidu.sapi2.request.SapiRequest params) {
        this.passportApi = context;
        this.callback = callback;
        this.userName = userName;
        this.password = password;
        this.token = token;
        this.params = params;
    }

    @Override
    public void a(int id, String result) {
        super.a(id, result);
        // The reset happens before parsing, so a bad body also ends the fallback round.
        SdkContext.f().resetPassportDomainGetter();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String cert = jsonObject.optString("cert");
            // Missing keys give "" rather than a throw, so only a body that is not a JSON object
            // reaches the catch.
            String certId = jsonObject.optString("cert_id");
            SdkContext.a(this.passportApi, this.callback, this.userName, this.password, this.token, cert, certId, this.params);
        } catch (Exception e) {
            // A bad body is reported with the code SdkContext.b gives for it, plus the raw result.
            SdkContext.a(this.passportApi, SdkContext.b(this.passportApi, result), this.callback, result);
            e.printStackTrace();
        }
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        JSONObject failureJson = new JSONObject();
        // Stays "" when wrapping fails, and the reports below then carry "".
        String jsonStr = "";
        try {
            // For example, content "timeout" becomes {"failure_info":"timeout"}.
            failureJson.put("failure_info", content);
            jsonStr = failureJson.toString();
        } catch (JSONException e) {
            Logger.w(e);
        }
        if (SdkContext.f().getPassportDomanGetter() != null) {
            String url = SdkContext.f().getPassportDomanGetter().b();
            if (url == null) {
                SdkContext.f().resetPassportDomainGetter();
                // The code comes from the raw content, while the body sent is the wrapped JSON.
                SdkContext.a(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, jsonStr);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = SdkContext.f().getDomain();
            domain.setURL(url);
            SdkContext.f().setDomain(domain);
            if (SdkContext.f().getPassportDomanGetter() == null || !SdkContext.f().getPassportDomanGetter().c()) {
                // The resend takes neither params nor a fresh cert.
                this.passportApi.a(this.callback, this.userName, this.password, this.token);
            } else {
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.a(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, jsonStr);
            }
        } else {
            SdkContext.a(this.passportApi, SdkContext.b(this.passportApi, content), this.callback, jsonStr);
        }
    }
}
