package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;
import com.baidu.sapi2.log.Logger;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cert step of a bind. Success passes cert and cert_id with userName, password, token and params
 * through b_2.a. Failure can resend on the next domain.
 */
public class CertBindCallback extends k {
    final b_2 passportApi;
    final SapiCallBack callback;
    final String userName;
    final String password;
    final String token;
    final com.baidu.sapi2.b.b params;

    public CertBindCallback(b_2 context, SapiCallBack callback, String userName, String password, String token, com.baidu.sapi2.b.b params) {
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
        // Success ends fallback: the getter is reset before the body is parsed.
        b_2.f().resetPassportDomainGetter();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String cert = jsonObject.optString("cert");
            String certId = jsonObject.optString("cert_id");
            // Absent cert or cert_id keys arrive here as "".
            b_2.a(this.passportApi, this.callback, this.userName, this.password, this.token, cert, certId, this.params);
        } catch (Exception e) {
            // A bad body is reported with the code b_2.b gives for it, plus the raw result.
            b_2.a(this.passportApi, b_2.b(this.passportApi, result), this.callback, result);
            e.printStackTrace();
        }
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        JSONObject failureJson = new JSONObject();
        String jsonStr = "";
        try {
            // The raw failure content is wrapped under failure_info. If put throws, jsonStr stays
            // "".
            failureJson.put("failure_info", content);
            jsonStr = failureJson.toString();
        } catch (JSONException e) {
            Logger.w(e);
        }
        if (b_2.f().getPassportDomanGetter() != null) {
            String url = b_2.f().getPassportDomanGetter().b();
            if (url == null) {
                b_2.f().resetPassportDomainGetter();
                // The code comes from the raw content, but the callback receives the wrapped JSON.
                b_2.a(this.passportApi, b_2.b(this.passportApi, content), this.callback, jsonStr);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = b_2.f().getDomain();
            domain.setURL(url);
            b_2.f().setDomain(domain);
            if (b_2.f().getPassportDomanGetter() == null || !b_2.f().getPassportDomanGetter().c()) {
                // The retry resends userName, password and token. params is not passed.
                this.passportApi.a(this.callback, this.userName, this.password, this.token);
            } else {
                b_2.f().resetPassportDomainGetter();
                b_2.a(this.passportApi, b_2.b(this.passportApi, content), this.callback, jsonStr);
            }
        }
    }
}
