/*
 * Takes the reply to a login's cert request. A reply body is parsed as JSON, and its cert fields
 * plus every stored login argument go to the twelve-argument static SdkContext.a; anything thrown
 * while parsing or forwarding is reported as code -100 with the raw body. A transport failure
 * walks the domain getter held by SdkContext.f(). Each non-null URL from b() replaces the current
 * Domain's URL and the login is resent through passportApi.a. When b() gives null or c() is true,
 * the getter is reset and -100 is reported.
 */
package unnamed;

import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.account.DisplayAccount;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.callback.LoginCallBack;
import com.baidu.sapi2.log.Logger;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cert step of an account login. Success passes cert and cert_id, with all the login arguments and
 * the account, through SdkContext.a. Failure can resend on the next passport domain.
 */
public class AccountLoginRetryCallback extends ResponseHandler {
    /**
     * The fields keep the request's arguments so that a failure can resend the same login.
     */
    final SdkContext passportApi;
    final int loginType;
    final String userName;
    final String password;
    final String verifyCode;
    final String token;
    final boolean autoLogin;
    final LoginCallBack loginCallback;
    final DisplayAccount account;
    /**
     * Only the reports and the cert step get params; the resend call does not take it.
     */
    final com.baidu.sapi2.request.SapiRequest params;

    public AccountLoginRetryCallback(SdkContext context, int loginType, String userName, LoginCallBack loginCallback, com.baidu.sapi2.request.SapiRequest params, String password, String verifyCode, String token, boolean autoLogin, DisplayAccount account) {
        this.passportApi = context;
        this.loginType = loginType;
        this.userName = userName;
        this.loginCallback = loginCallback;
        this.params = params;
        this.password = password;
        this.verifyCode = verifyCode;
        this.token = token;
        this.autoLogin = autoLogin;
        this.account = account;
    }

    @Override
    public void a(int id, String result) {
        // The base handler runs before the body is read.
        super.a(id, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString gives "" for a missing key, so a JSON body without cert still goes on with
            // empty strings; only a body that is not a JSON object reaches the catch.
            String cert = jsonObject.optString("cert");
            String certId = jsonObject.optString("cert_id");
            SdkContext.a(this.passportApi, this.loginCallback, cert, certId, this.loginType, this.userName, this.password, this.verifyCode, this.token, this.autoLogin, this.account, this.params);
        } catch (Exception e) {
            // The catch covers Exception, so a throw from inside the SdkContext.a call above is
            // also reported here as -100 with the raw body.
            SdkContext.a(this.passportApi, -100, this.loginType, this.userName, this.loginCallback, result, this.params);
            e.printStackTrace();
        }
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        JSONObject failureJson = new JSONObject();
        // Stays "" if wrapping fails, so the reports below then carry an empty body.
        String jsonStr = "";
        try {
            // For example, content "timeout" becomes {"failure_info":"timeout"}.
            failureJson.put("failure_info", content);
            jsonStr = failureJson.toString();
        } catch (JSONException e) {
            // After this report, execution carries on into the domain fallback below.
            SdkContext.a(this.passportApi, -100, this.loginType, this.userName, this.loginCallback, "", this.params);
            Logger.w(e);
        }
        // Without a getter there is no fallback, and the wrapped failure is reported at once.
        if (SdkContext.f().getPassportDomanGetter() != null) {
            // A null URL is taken as the end of the fallback.
            String url = SdkContext.f().getPassportDomanGetter().b();
            if (url == null) {
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.a(this.passportApi, -100, this.loginType, this.userName, this.loginCallback, jsonStr, this.params);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = SdkContext.f().getDomain();
            // The shared Domain is changed and set back, so the resend goes to the new URL.
            domain.setURL(url);
            SdkContext.f().setDomain(domain);
            // The getter is read again after the domain change, and a true c() ends the fallback
            // instead of resending.
            if (SdkContext.f().getPassportDomanGetter() == null || !SdkContext.f().getPassportDomanGetter().c()) {
                this.passportApi.a(this.loginCallback, this.loginType, this.userName, this.password, this.verifyCode, this.token, this.autoLogin, this.account);
            } else {
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.a(this.passportApi, -100, this.loginType, this.userName, this.loginCallback, jsonStr, this.params);
            }
        } else {
            SdkContext.a(this.passportApi, -100, this.loginType, this.userName, this.loginCallback, jsonStr, this.params);
        }
    }
}
