package unnamed;

import com.baidu.sapi2.a.k;
import com.baidu.sapi2.account.DisplayAccount;
import com.baidu.sapi2.b_2;
import com.baidu.sapi2.callback.LoginCallBack;
import com.baidu.sapi2.log.Logger;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cert step of an account login. Success passes cert and cert_id, with all the login arguments and
 * the account, through b_2.a. Failure can resend on the next passport domain.
 */
public class AccountLoginRetryCallback extends k {
    final b_2 passportApi;
    final int loginType;
    final String userName;
    final String password;
    final String verifyCode;
    final String token;
    final boolean autoLogin;
    final LoginCallBack loginCallback;
    final DisplayAccount account;
    final com.baidu.sapi2.b.b params;

    public AccountLoginRetryCallback(b_2 context, int loginType, String userName, LoginCallBack loginCallback, com.baidu.sapi2.b.b params, String password, String verifyCode, String token, boolean autoLogin, DisplayAccount account) {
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
        super.a(id, result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            String cert = jsonObject.optString("cert");
            String certId = jsonObject.optString("cert_id");
            // Absent cert or cert_id keys arrive here as "".
            b_2.a(this.passportApi, this.loginCallback, cert, certId, this.loginType, this.userName, this.password, this.verifyCode, this.token, this.autoLogin, this.account, this.params);
        } catch (Exception e) {
            // A bad body is reported as -100 together with the raw result.
            b_2.a(this.passportApi, -100, this.loginType, this.userName, this.loginCallback, result, this.params);
            e.printStackTrace();
        }
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        JSONObject failureJson = new JSONObject();
        String jsonStr = "";
        try {
            // The raw failure content is wrapped under failure_info. If jsonStr stays "", the
            // reports below carry "".
            failureJson.put("failure_info", content);
            jsonStr = failureJson.toString();
        } catch (JSONException e) {
            // This reports -100 at once. The fallback below still runs, so the callback can
            // receive a second outcome or see a retry.
            b_2.a(this.passportApi, -100, this.loginType, this.userName, this.loginCallback, "", this.params);
            Logger.w(e);
        }
        if (b_2.f().getPassportDomanGetter() != null) {
            String url = b_2.f().getPassportDomanGetter().b();
            if (url == null) {
                b_2.f().resetPassportDomainGetter();
                // A null from b() ends fallback and reports -100 with the wrapped failure.
                b_2.a(this.passportApi, -100, this.loginType, this.userName, this.loginCallback, jsonStr, this.params);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = b_2.f().getDomain();
            domain.setURL(url);
            b_2.f().setDomain(domain);
            if (b_2.f().getPassportDomanGetter() == null || !b_2.f().getPassportDomanGetter().c()) {
                // The retry resends every login argument and the same DisplayAccount.
                this.passportApi.a(this.loginCallback, this.loginType, this.userName, this.password, this.verifyCode, this.token, this.autoLogin, this.account);
            } else {
                b_2.f().resetPassportDomainGetter();
                b_2.a(this.passportApi, -100, this.loginType, this.userName, this.loginCallback, jsonStr, this.params);
            }
        }
    }
}
