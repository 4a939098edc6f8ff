/*
 * Handles the HTTP response to a certificate request. On success it parses the cert and cert_id
 * fields from the JSON body and passes them, with the four stored strings, to
 * SdkContext.onCertReceived. On failure it advances the configured passport domain getter to its
 * next URL and reissues the request through requestCert. When there is no getter, no next URL, or
 * the getter reports exhaustion, rotation stops and the callback gets code -100. The four string
 * fields hold the original request's arguments so a retry can repeat them unchanged.
 */
package unnamed;

import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.log.Logger;
import com.baidu.sapi2.request.SapiRequest;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONException;
import org.json.JSONObject;

public class CertAuthCallback extends ResponseHandler {

    final SdkContext sdkContext;

    final SapiCallBack callBack;

    final SapiRequest request;

    final String firstArg;

    final String secondArg;

    final String thirdArg;

    final String fourthArg;

    public CertAuthCallback(SdkContext sdkContext, SapiCallBack sapicallback, SapiRequest request, String firstArg, String secondArg, String thirdArg, String fourthArg) {
        this.sdkContext = sdkContext;
        callBack = sapicallback;
        this.request = request;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public void onSuccess(final int statusCode, final String response) {
        super.onSuccess(statusCode, response);
        // A successful response ends any domain rotation, so the getter is reset before the body
        // is parsed.
        SdkContext.getConfig().resetPassportDomainGetter();
        try {
            JSONObject jsonobject = new JSONObject(response);
            // optString returns an empty string for a missing field instead of throwing, so only a
            // body that is not valid JSON reaches the catch.
            String cert = jsonobject.optString("cert");
            String certId = jsonobject.optString("cert_id");
            SdkContext.onCertReceived(sdkContext, callBack, firstArg, secondArg, thirdArg, fourthArg, cert, certId, request);
        } catch (Exception exception) {
            // On a parse failure the callback gets the raw response with code -100, not the
            // JSON-wrapped failure info used in onFailure.
            SdkContext.dispatchResult(sdkContext, -100, callBack, response, request);
            exception.printStackTrace();
        }
    }

    @Override
    public void onFailure(final Throwable throwable, final String response) {
        super.onFailure(throwable, response);
        JSONObject jsonobject = new JSONObject();
        // Stays empty if wrapping throws, in which case the callback receives an empty string.
        String failureInfo = "";
        Domain domain;
        String nextUrl;
        try {
            // Wraps the raw response as a one-field object: a response "timeout" becomes
            // {"failure_info":"timeout"}.
            jsonobject.put("failure_info", response);
            failureInfo = jsonobject.toString();
        } catch (JSONException jsonexception) {
            Logger.w(jsonexception);
        }
        if (SdkContext.getConfig().getPassportDomanGetter() != null) {
            nextUrl = SdkContext.getConfig().getPassportDomanGetter().nextDomainUrl();
            // A null URL means no domain is left to try, so the getter is reset and the error is
            // dispatched.
            if (nextUrl == null) {
                SdkContext.getConfig().resetPassportDomainGetter();
                SdkContext.dispatchResult(sdkContext, -100, callBack, failureInfo, request);
            } else {
                // Retry the request against the next passport domain
                domain = SdkContext.getConfig().getDomain();
                // The config's domain is given the new URL and stored back, so the reissued
                // request is sent to that domain.
                domain.setURL(nextUrl);
                SdkContext.getConfig().setDomain(domain);
                // Exhaustion is checked after advancing; if the getter is now exhausted, rotation
                // stops with an error instead of reissuing.
                if (SdkContext.getConfig().getPassportDomanGetter() != null && SdkContext.getConfig().getPassportDomanGetter().isExhausted()) {
                    SdkContext.getConfig().resetPassportDomainGetter();
                    SdkContext.dispatchResult(sdkContext, -100, callBack, failureInfo, request);
                } else {
                    // Reissues the certificate request with the same four arguments it was first
                    // made with.
                    sdkContext.requestCert(callBack, firstArg, secondArg, thirdArg, fourthArg);
                }
            }
        } else {
            // Without a domain getter there is nothing to rotate through, so the failure goes
            // straight to the callback.
            SdkContext.dispatchResult(sdkContext, -100, callBack, failureInfo, request);
        }
    }
}
