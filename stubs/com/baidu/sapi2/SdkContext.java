// Stands in for the passport client (com.baidu.sapi2, outside code, not rebuilt here). Each request
// goes through the SDK's NetworkClient to the current passport domain and is answered in-process by
// the passport: "cert" gives its RSA key (hex modulus) and the key's id; a login or bind carries
// the password encrypted with that key (the project's RsaPublicKeyProvider) and is checked against
// the passport's accounts (PassportManager's): an unknown name is refused with errno 1, a wrong
// password with 4, and a bind needs a session the passport issued (else 5); the other requests
// check the name (and password). A domain in `down` fails as unreachable, and the project's
// callbacks fall back to the next one. A new client fetches the login-page settings and the
// device-show flag and starts the login share.
package com.baidu.sapi2;

import android.content.Context;
import android.util.Base64;

import com.baidu.bdgame.sdk.obf.NetworkClient;
import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.sapi2.account.DisplayAccount;
import com.baidu.sapi2.callback.LoginCallBack;
import com.baidu.sapi2.http.ResponseHandler;
import com.baidu.sapi2.loginshare.ShareManager;
import com.baidu.sapi2.request.SapiRequest;
import com.baidu.sapi2.social.config.Domain;

import org.json.JSONObject;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.net.ssl.HttpsURLConnection;

import unnamed.AccountLoginRetryCallback;
import unnamed.AccountSaveLoginCallback;
import unnamed.CertAuthCallback;
import unnamed.CertAuthRetryCallback;
import unnamed.CertBindCallback;
import unnamed.CertLoginCallback;
import unnamed.CertLoginRetryCallback;
import unnamed.DeviceShowCallback;
import unnamed.ErrorForwardCallback;
import unnamed.ErrorForwardWithBundleCallback;
import unnamed.ExtendedRequestCallback;
import unnamed.ExtraParamRetryCallback;
import unnamed.LoginRetryCallback;
import unnamed.PairRetryCallback;
import unnamed.PassthroughCallback;
import unnamed.RsaPublicKeyProvider;
import unnamed.SapiContextConfigCallback;
import unnamed.SimpleRetryCallback;
import unnamed.StringRetryCallback;

public class SdkContext {
    private static final String RSA = "RSA/ECB/PKCS1Padding";
    /** The passport's domains, in fallback order. */
    public static final List<String> domains = Arrays.asList("https://a.passport.test", "https://b.passport.test", "https://c.passport.test");
    /** Domains that fail as unreachable. */
    public static final Set<String> down = new HashSet<String>();
    /** The passport's login-page settings and device-show flag. */
    public static final JSONObject settings = new JSONObject();
    public static boolean showDevice;
    /** Sessions the passport issued: bduss to name. */
    private static final Map<String, String> sessions = new HashMap<String, String>();
    private static KeyPair keys;
    private static final Config config = new Config();
    private static SdkContext instance;

    private final Context context;
    private final NetworkClient client = new NetworkClient();
    private final RsaPublicKeyProvider rsa = new RsaPublicKeyProvider();
    /** The password of the login under way, encrypted with the passport's key. */
    public String a = "";
    private String session;

    public static class Config {
        private Domain domain = new Domain(domains.get(0));
        private Getter getter = new Getter(domain.getURL());
        private boolean showDevice;

        public void resetPassportDomainGetter() {
            getter = new Getter(domain.getURL());
        }

        public Getter getPassportDomanGetter() {
            return getter;
        }

        public Domain getDomain() {
            return domain;
        }

        public void setDomain(Domain domain) {
            this.domain = domain;
        }

        public void setShowDevice(boolean show) {
            showDevice = show;
        }
    }

    /** The domains to fall back to from the current one, ending with it again (not retried). */
    public static class Getter {
        private final List<String> urls = new ArrayList<String>(domains);
        private int next;

        Getter(String current) {
            urls.remove(current);
            urls.add(current);
        }

        public String nextDomainUrl() {
            return next < urls.size() ? urls.get(next++) : null;
        }

        public boolean isExhausted() {
            return next == urls.size();
        }

        public String b() {
            return nextDomainUrl();
        }

        public boolean c() {
            return isExhausted();
        }
    }

    private SdkContext(Context context) {
        this.context = context;
    }

    public static synchronized SdkContext getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SdkContext(context.getApplicationContext());
            ShareManager.getInstance(context);
            instance.b();
            instance.send(new DeviceShowCallback(instance, null), "device");
        }
        return instance;
    }

    /** Ends this app's passport session, if any, and shares the logout. */
    public static void logout(Context context) {
        SdkContext c = instance;
        if (c != null && c.context == context.getApplicationContext() && c.session != null) {
            c.send(new PassthroughCallback(c), "logout", "bduss", c.session);
            c.session = null;
            ShareManager.getInstance(context).onLogout();
        }
    }

    public static Config f() {
        return config;
    }

    public static Config getConfig() {
        return config;
    }

    public static Context a(SdkContext c) {
        return c.context;
    }

    private static JSONObject json(String body) {
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** The passport's errno, or -100 for a body that is no answer. */
    public static int parseErrorCode(SdkContext c, String body) {
        return json(body).optInt("errno", -100);
    }

    public static int a(SdkContext c, String body) {
        return parseErrorCode(c, body);
    }

    public static int b(SdkContext c, String body) {
        return parseErrorCode(c, body);
    }

    private void send(ResponseHandler handler, String path, String... form) {
        String body;
        try {
            HttpsURLConnection connection = client.open(config.domain.getURL() + "/" + path);
            if (down.contains(config.domain.getURL())) {
                throw new IOException(connection.getURL().getHost() + " is unreachable");
            }
            Map<String, String> fields = new HashMap<String, String>();
            for (int i = 0; i < form.length; i += 2) {
                fields.put(form[i], form[i + 1]);
            }
            body = answer(connection.getURL().getPath().substring(1), fields);
        } catch (Exception e) {
            handler.onFailure(e, e.getMessage());
            return;
        }
        handler.onSuccess(200, body);
    }

    private static synchronized KeyPair keys() throws GeneralSecurityException {
        if (keys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        }
        return keys;
    }

    /** The passport's answer to a request, from its form and the passport's state. */
    private static synchronized String answer(String path, Map<String, String> form) throws Exception {
        JSONObject json = new JSONObject().put("errno", 0);
        String known = PassportManager.getInstance().accounts.get(form.get("user"));
        String pwd = form.get("password");
        if (form.containsKey("cert_id")) {
            try {
                Cipher cipher = Cipher.getInstance(RSA);
                cipher.init(Cipher.DECRYPT_MODE, keys().getPrivate());
                pwd = new String(cipher.doFinal(Base64.decode(pwd, Base64.NO_WRAP)), "UTF-8");
            } catch (Exception e) {
                pwd = null;
            }
        }
        if (path.equals("cert")) {
            json.put("cert", ((RSAPublicKey) keys().getPublic()).getModulus().toString(16)).put("cert_id", "1");
        } else if (path.equals("config")) {
            return settings.toString();
        } else if (path.equals("device")) {
            json.put("showDevice", showDevice);
        } else if (path.equals("logout")) {
            sessions.remove(form.get("bduss"));
        } else if (known == null) {
            json.put("errno", 1).put("errmsg", "no such account");
        } else if (form.containsKey("password") && !known.equals(pwd)) {
            json.put("errno", 4).put("errmsg", "wrong password");
        } else if (path.equals("bind") && !sessions.containsKey(form.get("token"))) {
            json.put("errno", 5).put("errmsg", "not signed in");
        } else if (path.equals("login")) {
            String bduss = Long.toHexString(Double.doubleToLongBits(Math.random()));
            sessions.put(bduss, form.get("user"));
            json.put("bduss", bduss);
        }
        return json.toString();
    }

    private String encrypt(String cert, String password) throws Exception {
        rsa.savePublicKeyString(context, cert);
        Cipher cipher = Cipher.getInstance(RSA);
        cipher.init(Cipher.ENCRYPT_MODE, rsa.getPublicKey(context));
        return Base64.encodeToString(cipher.doFinal(password.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    // Requests; a failed one is sent again by its callback on the next domain.

    public void a(LoginCallBack cb, int type, String user, String pwd, String vcode, String token, boolean auto, DisplayAccount account) {
        send(new AccountLoginRetryCallback(this, type, user, cb, new SapiRequest(), pwd, vcode, token, auto, account), "cert");
    }

    public void a(LoginCallBack cb, int type, String user, String pwd, String vcode, String token, boolean auto) {
        a(cb, type, user, pwd, vcode, token, auto, null);
    }

    /** Binds user to the session token. */
    public void a(SapiCallBack cb, String user, String pwd, String token) {
        send(new CertBindCallback(this, cb, user, pwd, token, new SapiRequest()), "cert");
    }

    /** Fetches the key for user's login. */
    public void a(String user) {
        send(new CertLoginCallback(this, user, new SapiRequest()), "cert");
    }

    public void a(SapiCallBack cb, String user, String pwd, String captcha, String mobile, String sms) {
        send(new ExtendedRequestCallback(this, cb, user, pwd, captcha, mobile, sms), "check", "user", user, "password", pwd);
    }

    public void a(SapiCallBack cb, String user, String pwd) {
        send(new PairRetryCallback(this, cb, user, pwd), "check", "user", user, "password", pwd);
    }

    public void b(SapiCallBack cb, String user, String loginStr, String vcode) {
        send(new CertLoginRetryCallback(this, cb, user, loginStr, vcode, new SapiRequest()), "cert");
    }

    public void b() {
        send(new SapiContextConfigCallback(this), "config");
    }

    public void d(SapiCallBack cb, String user) {
        send(new StringRetryCallback(this, cb, user), "check", "user", user);
    }

    public void e(SapiCallBack cb, String user) {
        send(new ExtraParamRetryCallback(this, cb, user), "check", "user", user);
    }

    public void f(SapiCallBack cb, String user) {
        send(new SimpleRetryCallback(this, cb, user), "check", "user", user);
    }

    public void requestCert(SapiCallBack cb, String user, String pwd, String vcode, String token) {
        send(new CertAuthCallback(this, cb, new SapiRequest(), user, pwd, vcode, token), "cert");
    }

    public void requestRetryCert(SapiCallBack cb, String user, String pwd, String vcode, String token) {
        send(new CertAuthRetryCallback(this, cb, new SapiRequest(), user, pwd, vcode, token), "cert");
    }

    // Cert continuations: the next step with the passport's key.

    public static void a(SdkContext c, LoginCallBack cb, String cert, String certId, int type, String user, String pwd, String vcode,
            String token, boolean auto, DisplayAccount account, SapiRequest r) throws Exception {
        r.keyChain = certId;
        c.a = c.encrypt(cert, pwd);
        c.send(new AccountSaveLoginCallback(c, user, pwd, r, type, cb, vcode, token, auto), "login", "user", user, "password", c.a,
                "cert_id", certId, "vcode", vcode);
    }

    public static void a(SdkContext c, SapiCallBack cb, String user, String pwd, String token, String cert, String certId, SapiRequest r)
            throws Exception {
        c.send(new ErrorForwardCallback(c, cb), "bind", "user", user, "password", c.encrypt(cert, pwd), "cert_id", certId, "token", token);
    }

    /** Keeps the key for the user's login. */
    public static void a(SdkContext c, String user, String cert, String certId, SapiRequest r) {
        c.rsa.savePublicKeyString(c.context, cert);
    }

    public static void b(SdkContext c, SapiCallBack cb, String user, String loginStr, String vcode, String cert, String certId, SapiRequest r)
            throws Exception {
        r.keyChain = certId;
        c.send(new ErrorForwardWithBundleCallback(c, cb, r), "login", "user", user, "password", c.encrypt(cert, loginStr), "cert_id", certId,
                "vcode", vcode);
    }

    public static void onCertReceived(SdkContext c, SapiCallBack cb, String user, String pwd, String vcode, String token, String cert,
            String certId, SapiRequest r) throws Exception {
        r.keyChain = certId;
        c.send(new LoginRetryCallback(c, cb, r), "login", "user", user, "password", c.encrypt(cert, pwd), "cert_id", certId, "vcode", vcode);
    }

    public static void onRetryCertReceived(SdkContext c, SapiCallBack cb, String user, String pwd, String vcode, String token, String cert,
            String certId, SapiRequest r) throws Exception {
        onCertReceived(c, cb, user, pwd, vcode, token, cert, certId, r);
    }

    // Dispatchers: each hands the code and the answer to the request's callback.

    private static void report(SapiCallBack cb, int code, String body) {
        if (cb != null) {
            cb.onResult(code, body);
        }
    }

    /** A login's outcome; a sign-in opens the client's session and is shared with the other apps. */
    public static void a(SdkContext c, int code, int type, String user, LoginCallBack cb, String body, SapiRequest r) {
        if (code == 0) {
            c.session = json(body).optString("bduss");
            ShareManager.getInstance(c.context).onLogin(user, c.session);
        }
        cb.onResult(code, body);
    }

    /** The device-show flag's answer, applied to the config and SapiHelper. */
    public static void c(SdkContext c, int code, SapiCallBack cb, String body) {
        if (code == 200) {
            boolean show = json(body).optBoolean("showDevice");
            config.setShowDevice(show);
            SapiHelper.getInstance().setShowDevice(show);
        }
        report(cb, code, body);
    }

    public static void a(SdkContext c, int code, SapiCallBack cb, String body) {
        report(cb, code, body);
    }

    public static void a(SdkContext c, int code, SapiCallBack cb, String body, SapiRequest r) {
        report(cb, code, body);
    }

    public static void b(SdkContext c, int code, SapiCallBack cb, String body) {
        report(cb, code, body);
    }

    public static void e(SdkContext c, int code, SapiCallBack cb, String body) {
        report(cb, code, body);
    }

    public static void f(SdkContext c, int code, SapiCallBack cb, String body) {
        report(cb, code, body);
    }

    public static void g(SdkContext c, int code, SapiCallBack cb, String body) {
        report(cb, code, body);
    }

    public static void h(SdkContext c, int code, SapiCallBack cb, String body) {
        report(cb, code, body);
    }

    public static void i(SdkContext c, int code, SapiCallBack cb, String body) {
        report(cb, code, body);
    }

    public static void dispatchResult(SdkContext c, int code, SapiCallBack cb, String body, SapiRequest r) {
        report(cb, code, body);
    }

    public static void dispatchRetryResult(SdkContext c, int code, SapiCallBack cb, String body, SapiRequest r) {
        report(cb, code, body);
    }
}
