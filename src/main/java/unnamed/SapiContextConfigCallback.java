package unnamed;

import com.baidu.sapi2.SapiContext;
import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;
import com.baidu.sapi2.log.Logger;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONObject;

/**
 * Copies login UI settings from the reply into SapiContext. On failure, it refetches through b()
 * on the next domain.
 */
public class SapiContextConfigCallback extends k {
    final b_2 passportApi;

    public SapiContextConfigCallback(b_2 context) {
        this.passportApi = context;
    }

    @Override
    public void a(int id, String result) {
        b_2.f().resetPassportDomainGetter();
        // A null body skips parsing, but super still runs.
        if (result != null) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optInt gives 0 and optString gives "" for absent keys, so a missing field
                // overwrites the stored value with 0 or "".
                SapiContext.getInstance(b_2.a(this.passportApi)).setLoginMode(jsonObject.optInt("loginMode"));
                SapiContext.getInstance(b_2.a(this.passportApi)).setTabDefault(jsonObject.optInt("tabDefault"));
                SapiContext.getInstance(b_2.a(this.passportApi)).setFirstTabText(jsonObject.optString("firstTabText"));
                SapiContext.getInstance(b_2.a(this.passportApi)).setAccountTitle(jsonObject.optString("accountTitle"));
                SapiContext.getInstance(b_2.a(this.passportApi)).setAccountPlaceholder(jsonObject.optString("accountPlaceholder"));
                // Only this field has a non-empty fallback when the key is absent.
                SapiContext.getInstance(b_2.a(this.passportApi)).setFastRegSMSNumber(jsonObject.optString("fastRegSMSNumber", "951312093092"));
            } catch (Exception e) {
                // A bad body is logged only. Setters that already ran keep their new values.
                Logger.e(e.getMessage());
            }
        }
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        if (b_2.f().getPassportDomanGetter() != null) {
            String url = b_2.f().getPassportDomanGetter().b();
            if (url == null) {
                b_2.f().resetPassportDomainGetter();
                // A null from b() ends fallback. No one is told the settings fetch failed.
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = b_2.f().getDomain();
            domain.setURL(url);
            b_2.f().setDomain(domain);
            if (b_2.f().getPassportDomanGetter() == null || !b_2.f().getPassportDomanGetter().c()) {
                this.passportApi.b();
            } else {
                b_2.f().resetPassportDomainGetter();
            }
        }
    }
}
