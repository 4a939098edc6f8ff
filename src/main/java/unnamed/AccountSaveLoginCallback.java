/*
 * Saves a display account from a login reply and then reports the outcome. The code from
 * SdkContext.a(passportApi, result) decides the storage: 0 stores the account with its masked
 * password, encrypted password and key chain, 4 stores it with those three emptied, and any other
 * code stores nothing. The string field passportApi.a is read as the encrypted password and then
 * set to "" on every reply. A failure passes its raw content, not wrapped JSON, both to the code
 * lookup and to the report, and resends through the seven-argument passportApi.a.
 */
package unnamed;

import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.account.AccountAPI;
import com.baidu.sapi2.account.AccountType;
import com.baidu.sapi2.account.DisplayAccount;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.callback.LoginCallBack;
import com.baidu.sapi2.social.config.Domain;

/**
 * Stores a display account from a login reply, then reports the outcome through SdkContext.a. A failure
 * can move to the next domain and log in again.
 */
public class AccountSaveLoginCallback extends ResponseHandler {
    final SdkContext passportApi;
    final String userName;
    /**
     * Only its length is used on a reply, for the mask; the whole value is resent on fallback.
     */
    final String password;
    /**
     * params.a() gives the key chain stored with the account.
     */
    final com.baidu.sapi2.request.SapiRequest params;
    final int loginType;
    final LoginCallBack loginCallback;
    final String verifyCode;
    final String token;
    final boolean autoLogin;

    public AccountSaveLoginCallback(SdkContext context, String userName, String password, com.baidu.sapi2.request.SapiRequest params, int loginType, LoginCallBack loginCallback, String verifyCode, String token, boolean autoLogin) {
        this.passportApi = context;
        this.userName = userName;
        this.password = password;
        this.params = params;
        this.loginType = loginType;
        this.loginCallback = loginCallback;
        this.verifyCode = verifyCode;
        this.token = token;
        this.autoLogin = autoLogin;
    }

    @Override
    public void a(int id, String result) {
        super.a(id, result);
        DisplayAccount displayAccount = new DisplayAccount();
        displayAccount.setAccountName(this.userName);
        displayAccount.setAccountType(AccountType.NORMAL);
        displayAccount.setDisplayName(this.userName);
        // Masked password of the same length for display
        StringBuffer sb = new StringBuffer();
        // One "~" per character, so "abc12" gives "~~~~~"; password must not be null here.
        for (int i = 0; i < this.password.length(); i++) {
            sb.append("~");
        }
        displayAccount.setDisplayPassword(sb.toString());
        // Copied from the shared context before it is cleared below.
        displayAccount.setEncryptPassword(this.passportApi.a);
        // Time of this reply in milliseconds since the epoch.
        displayAccount.setLastLoginTime(System.currentTimeMillis());
        displayAccount.setKeyChain(this.params.a());
        // The same result goes through SdkContext.a here, in the branch below, and again for the
        // report.
        if (SdkContext.a(this.passportApi, result) == 4) {
            // With code 4 the account is still stored, but without any password or key chain.
            displayAccount.setDisplayPassword("");
            displayAccount.setEncryptPassword("");
            displayAccount.setKeyChain("");
            // Add and then save, the same pair as for code 0.
            AccountAPI.getInstance(SdkContext.a(this.passportApi)).blockAddAccount(displayAccount);
            AccountAPI.getInstance(SdkContext.a(this.passportApi)).blockSaveAccount();
        } else if (SdkContext.a(this.passportApi, result) == 0) {
            AccountAPI.getInstance(SdkContext.a(this.passportApi)).blockAddAccount(displayAccount);
            AccountAPI.getInstance(SdkContext.a(this.passportApi)).blockSaveAccount();
        }
        // Cleared whatever the code, so the value does not stay in the shared context after this
        // reply.
        this.passportApi.a = "";
        // Reports the code derived from result, together with the raw result.
        SdkContext.a(this.passportApi, SdkContext.a(this.passportApi, result), this.loginType, this.userName, this.loginCallback, result, this.params);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        if (SdkContext.f().getPassportDomanGetter() != null) {
            String url = SdkContext.f().getPassportDomanGetter().b();
            if (url == null) {
                SdkContext.f().resetPassportDomainGetter();
                // On failure, the code comes from SdkContext.a applied to content rather than to a reply
                // body.
                SdkContext.a(this.passportApi, SdkContext.a(this.passportApi, content), this.loginType, this.userName, this.loginCallback, content, this.params);
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = SdkContext.f().getDomain();
            domain.setURL(url);
            SdkContext.f().setDomain(domain);
            if (SdkContext.f().getPassportDomanGetter() == null || !SdkContext.f().getPassportDomanGetter().c()) {
                // The resend does not take params.
                this.passportApi.a(this.loginCallback, this.loginType, this.userName, this.password, this.verifyCode, this.token, this.autoLogin);
            } else {
                SdkContext.f().resetPassportDomainGetter();
                SdkContext.a(this.passportApi, SdkContext.a(this.passportApi, content), this.loginType, this.userName, this.loginCallback, content, this.params);
            }
        } else {
            SdkContext.a(this.passportApi, SdkContext.a(this.passportApi, content), this.loginType, this.userName, this.loginCallback, content, this.params);
        }
    }
}
