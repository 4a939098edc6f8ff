/*
 * Applies login-page settings from a JSON reply to the SapiContext instance obtained for
 * SdkContext.a(passportApi). A reply resets the domain getter and writes six settings before the
 * base handler runs. A failure reports nothing. It either moves the Domain to the getter's next
 * URL and resends through passportApi.b(), or resets the getter and stops.
 */
package unnamed;

import com.baidu.sapi2.SapiContext;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.log.Logger;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONObject;

public class SapiContextConfigCallback extends ResponseHandler {
    final SdkContext passportApi;

    public SapiContextConfigCallback(SdkContext context) {
        this.passportApi = context;
    }

    @Override
    public void a(int id, String result) {
        SdkContext.f().resetPassportDomainGetter();
        // With a null result no setting changes, but the base handler still runs.
        if (result != null) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optInt gives 0 and optString gives "" for absent keys, so a body of {} sets
                // loginMode 0 and firstTabText "".
                SapiContext.getInstance(SdkContext.a(this.passportApi)).setLoginMode(jsonObject.optInt("loginMode"));
                SapiContext.getInstance(SdkContext.a(this.passportApi)).setTabDefault(jsonObject.optInt("tabDefault"));
                SapiContext.getInstance(SdkContext.a(this.passportApi)).setFirstTabText(jsonObject.optString("firstTabText"));
                SapiContext.getInstance(SdkContext.a(this.passportApi)).setAccountTitle(jsonObject.optString("accountTitle"));
                SapiContext.getInstance(SdkContext.a(this.passportApi)).setAccountPlaceholder(jsonObject.optString("accountPlaceholder"));
                // An absent key takes the given default instead of "".
                SapiContext.getInstance(SdkContext.a(this.passportApi)).setFastRegSMSNumber(jsonObject.optString("fastRegSMSNumber", "951312093092"));
            } catch (Exception e) {
                // A body that is not JSON throws in the constructor, before any setter, so it
                // changes no setting.
                Logger.e(e.getMessage());
            }
        }
        // The base handler runs only after the settings are written.
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
        if (SdkContext.f().getPassportDomanGetter() != null) {
            String url = SdkContext.f().getPassportDomanGetter().b();
            if (url == null) {
                SdkContext.f().resetPassportDomainGetter();
                // With no URL left the fallback ends silently.
                return;
            }
            // Fall back to the next passport domain and retry the request
            Domain domain = SdkContext.f().getDomain();
            domain.setURL(url);
            SdkContext.f().setDomain(domain);
            if (SdkContext.f().getPassportDomanGetter() == null || !SdkContext.f().getPassportDomanGetter().c()) {
                this.passportApi.b();
            } else {
                SdkContext.f().resetPassportDomainGetter();
            }
        }
    }
}
