// Stands in for the game SDK's account server requests (outside code, not rebuilt here). It
// answers in-process from the passport's accounts and the device's saved accounts.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginResponseHandler;
import unnamed.PasswordLoginRequest;
import unnamed.ResponseEntityForwarder;

public class VerifyCodeRequester {
    /** Forgets the saved account of this session on the device. */
    public static void deleteAccount(Context context, Session session) {
        AccountStore.getInstance().remove(context, session);
    }

    /** Runs cb once the device is online; offline cb hears -1. */
    public static void prepare(Context context, ContextCallback cb) {
        NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (net == null || !net.isConnected()) {
            cb.onFailure(context, -1, StringResolver.getString(context, "bdp_error_network"));
        } else {
            cb.onSuccess(context);
        }
    }

    /** The account server's web addresses by kind (0 find password, 2 help); a kind it lacks has none. */
    public static final java.util.Map<Integer, String> addresses = new java.util.HashMap<Integer, String>();

    /** Asks for the address of kind: 0 and the URL, or 9 when the server has none. */
    public static void a(Context context, int kind, m<String> cb) {
        String url = addresses.get(kind);
        cb.a(url == null ? 9 : 0, null, url);
    }

    public static void a(Context context, int kind, ResultCallback cb) {
        a(context, kind, (m<String>) (code, msg, url) -> cb.onResult(code, msg, url));
    }

    /** The account server's service phone number; none when null. */
    public static String servicePhone = "4008000000";

    /** Asks for the service phone number: 0 and the number, or 9 when the server has none. */
    public static void servicePhone(Context context, ResultCallback cb) {
        cb.onResult(servicePhone == null ? 9 : 0, null, servicePhone);
    }

    /** Signs account in with its password at the login server (the project's PasswordLoginRequest). */
    public static void login(Context context, String account, String password, ResponseCallback cb) {
        SettingsProvider settings = SettingsProvider.getInstance();
        new PasswordLoginRequest(context, "login", settings, account, password).send(new LoginResponseHandler(context, account, settings), cb);
    }

    /** Signs account in again with its saved session's sign; cb hears on the main thread. */
    public static void loginWithSession(Context context, String account, Session session, ResponseCallback cb) {
        new AutoLoginTask(context, account, session.getToken(), cb).start();
    }

    /** The task (to start) that signs name in again with token, its saved session's sign; cb hears on the main thread unless it is cancelled. */
    public static AutoLoginTask autoLogin(Context context, String name, String token, final m cb) {
        return new AutoLoginTask(context, name, token, new ResponseCallback() {
            public void handleResult(int code, String msg, Object data) {
                cb.a(code, msg, data);
            }
        });
    }

    /** Signs the single sign-on app's user (its "name" and passport "token") in at the login server. */
    public static AutoLoginTask a(Context context, JSONObject sso, m cb) {
        return autoLogin(context, sso.optString("name"), sso.optString("token"), cb);
    }

    /** The third-party login the account server offers: 0 and its type once online, else the failure. */
    public static void thirdPartyLogin(Context context, final m<as> cb) {
        prepare(context, new ContextCallback(context) {
            protected void onSuccess(Context c) {
                cb.a(0, null, new as());
            }

            protected void onFailure(Context c, int code, String msg) {
                cb.a(code, msg, null);
            }
        });
    }

    /**
     * The login server: a name of the passport's accounts signs in with its password (a new token)
     * or with the token last issued as its sign (else 4, or 36005 for a sign). A protected account
     * is held back: by password to verify its bound phone (34100) or bind one (34101), by sign to
     * verify (36100). The account held back is this device's until it verifies or binds.
     */
    static JSONObject answer(Context context, String url, JSONObject params) throws JSONException {
        PassportManager passport = PassportManager.getInstance();
        String name = params.getString("UserName");
        boolean byPassword = params.has("Password");
        JSONObject answer = new JSONObject();
        String token;
        synchronized (passport) {
            token = byPassword ? null : params.getString("UapAutoLoginSign");
            if (byPassword ? !params.getString("Password").equals(passport.accounts.get(name)) : !token.equals(passport.tokens.get(name))) {
                return answer.put("ResultCode", byPassword ? 4 : 36005)
                        .put("ResultMsg", StringResolver.getString(context, byPassword ? "bdp_error_fail_login" : "bdp_error_token_invalid"));
            }
            if (byPassword) {
                token = passport.check(name, params.getString("Password")).getToken();
            }
            if (passport.protectedAccounts.contains(name)) {
                holdBack(byPassword ? params.getString("Password") : null, new com.baidu.platformsdk.BDPlatformUser(PassportManager.uidOf(name),
                        com.baidu.platformsdk.BDPlatformUser.UserType.Baidu, false, name, token));
                return answer.put("ResultCode", !byPassword ? 36100 : bound.containsKey(name) ? 34100 : 34101).put("Verify", name);
            }
        }
        String uid = PassportManager.uidOf(name);
        return answer.put("ResultCode", 0).put("Data", new JSONObject().put("Uid", uid).put("UserName", name).put("DisplayName", name)
                .put("HasPhoneNum", bound.containsKey(name) ? "1" : "0").put("AccessToken", token).put("Baidu_AccessToken", token)
                .put("IsGuest", "0").put("BaiduOauthID", uid));
    }

    public static void saveAccount(Context context, AccountRecord record) {
        AccountStore.getInstance().saveRecord(context, record);
    }

    public static void clearAccounts(Context context) {
        AccountStore.getInstance().clear(context);
    }

    /** The login page type of the last sign-in on this device: 1 phone, 2 quick, else account. */
    public static int getLoginType(Context context) {
        return context.getSharedPreferences("bdp_login", Context.MODE_PRIVATE).getInt("login_type", 0);
    }

    public static int c(Context context) {
        return getLoginType(context);
    }

    public static void setLoginType(Context context, int type) {
        context.getSharedPreferences("bdp_login", Context.MODE_PRIVATE).edit().putInt("login_type", type).apply();
    }

    /**
     * Changes the signed-in account's password; false when no passport account is signed in. cb
     * hears 0 (the session keeps a new token), or 4 when the old password is wrong.
     */
    public static boolean modifyPassword(Context context, String oldPass, String newPass, ResponseCallback<Void> cb) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        String name = user == null ? null : user.getBaiduAccountName();
        if (name == null || !PassportManager.getInstance().accounts.containsKey(name)) {
            return false;
        }
        PassportUserInfo info = PassportManager.getInstance().check(name, oldPass);
        if (info == null) {
            new CallbackWrapper<Void>(cb).onResult(4, StringResolver.getString(context, "bdp_error_old_password"), null);
            return true;
        }
        PassportManager.getInstance().accounts.put(name, newPass);
        UserSessionManager.getInstance().remember(new com.baidu.platformsdk.BDPlatformUser(info.getUid(),
                com.baidu.platformsdk.BDPlatformUser.UserType.Baidu, false, name, info.getToken()));
        UserSessionManager.getInstance().login();
        new CallbackWrapper<Void>(cb).onResult(0, null, null);
        return true;
    }

    /** Codes sent to a mailbox or phone for binding: account to code. */
    public static final java.util.Map<String, String> bindCodes = new java.util.HashMap<String, String>();

    /** Sends a bind code to the account (mail or phone) for the signed-in guest; false without one. */
    public static boolean requestGuestVerifyCode(Context context, String account, ResponseCallback<Void> cb) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        return user != null && user.isGuest() && sendBindCode(context, account, cb);
    }

    /**
     * The user whose sign-in is held back (34100/34101/36100, or a third party's 37100/37101) until
     * it verifies its bound phone or binds a mail or phone, or null; and the password it signed in with.
     */
    static com.baidu.platformsdk.BDPlatformUser heldBack;
    private static String heldPassword;

    public static void holdBack(String password, com.baidu.platformsdk.BDPlatformUser user) {
        heldPassword = password;
        heldBack = user;
    }

    /** Nobody is signed in: the held-back sign-in completes, its user is remembered. */
    private static void completeHeldBack(Context context) {
        if (UserSessionManager.getInstance().getUser(context) == null && heldBack != null) {
            UserSessionManager.getInstance().remember(heldBack);
            heldBack = null;
        }
    }

    /** Sends a bind code to the mail or phone for the signed-in (or held-back) account; false without one. */
    public static boolean requestBindVerifyCode(Context context, String account, ResponseCallback<Void> cb) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        return (user == null ? heldBack != null : !user.isGuest()) && sendBindCode(context, account, cb);
    }

    private static boolean sendBindCode(Context context, String account, ResponseCallback<Void> cb) {
        if (PassportManager.getInstance().accounts.containsKey(account)) {
            new CallbackWrapper<Void>(cb).onResult(5, StringResolver.getString(context, "bdp_error_account_taken"), null);
        } else {
            bindCodes.put(account, String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            new CallbackWrapper<Void>(cb).onResult(0, null, null);
        }
        return true;
    }


    /**
     * Makes the signed-in guest the account, with password, when code is the one sent: 0, the
     * session keeps going as that account; else 7.
     */
    public static boolean submitGuestBind(Context context, String account, String code, String password, ResponseCallback cb) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        if (user == null || !user.isGuest() || password.length() < 6) {
            return false;
        }
        if (code.length() == 0 || !code.equals(bindCodes.get(account))) {
            new CallbackWrapper(cb).onResult(7, StringResolver.getString(context, "bdp_error_verifycode"), null);
            return true;
        }
        bindCodes.remove(account);
        PassportManager.getInstance().accounts.put(account, password);
        PassportUserInfo info = PassportManager.getInstance().check(account, password);
        UserSessionManager.getInstance().remember(new com.baidu.platformsdk.BDPlatformUser(user.getUid(),
                com.baidu.platformsdk.BDPlatformUser.UserType.Baidu, false, account, info.getToken()));
        UserSessionManager.getInstance().login();
        new CallbackWrapper(cb).onResult(0, null, null);
        return true;
    }

    /** Mail or phone bound to each account. */
    public static final java.util.Map<String, String> bound = new java.util.HashMap<String, String>();

    /**
     * Binds the mail or phone to the signed-in account: 0 when code was sent there and password is
     * the account's (a held-back one's: the one it signed in with). A held-back sign-in completes with it.
     */
    public static boolean submitBind(Context context, String account, String code, String password, ResponseCallback cb) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        if (user == null ? heldBack == null : user.isGuest()) {
            return false;
        }
        String name = (user == null ? heldBack : user).getBaiduAccountName();
        if (code.length() == 0 || !code.equals(bindCodes.get(account))
                || !password.equals(user == null ? heldPassword : PassportManager.getInstance().accounts.get(name))) {
            new CallbackWrapper(cb).onResult(7, StringResolver.getString(context, "bdp_error_verifycode"), null);
            return true;
        }
        bindCodes.remove(account);
        bound.put(name, account);
        completeHeldBack(context);
        new CallbackWrapper(cb).onResult(0, null, null);
        return true;
    }

    /** Bound phones and mailboxes whose owner typed the code sent there. */
    public static final java.util.Set<String> verified = new java.util.HashSet<String>();

    /** Sends a code to the signed-in (or held-back) account's bound phone: 0 with the phone, or 8 when none is bound. */
    static void requestBoundPhoneCode(Context context, ResponseCallback<ResponseData> cb) {
        cb = new ResponseEntityForwarder(cb);
        String phone = boundPhone(context);
        if (phone == null) {
            new CallbackWrapper<ResponseData>(cb).onResult(8, StringResolver.getString(context, "bdp_error_no_bound_phone"), null);
        } else {
            bindCodes.put(phone, String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            new CallbackWrapper<ResponseData>(cb).onResult(0, null, new ResponseData(phone));
        }
    }

    /**
     * Checks the code typed for the bound phone: 0 marks the phone verified (and completes a
     * held-back sign-in), else 7; false without a phone.
     */
    public static boolean sendPhoneCode(Context context, String code, ResponseCallback<Void> cb) {
        String phone = boundPhone(context);
        if (phone == null) {
            return false;
        }
        if (!code.equals(bindCodes.get(phone))) {
            new CallbackWrapper<Void>(cb).onResult(7, StringResolver.getString(context, "bdp_error_verifycode"), null);
        } else {
            bindCodes.remove(phone);
            verified.add(phone);
            completeHeldBack(context);
            new CallbackWrapper<Void>(cb).onResult(0, null, null);
        }
        return true;
    }

    /** The phone bound to the signed-in account, else to the held-back one. */
    private static String boundPhone(Context context) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        user = user == null ? heldBack : user;
        String phone = user == null ? null : bound.get(user.getBaiduAccountName());
        return phone != null && UrlProvider.isPhone(phone) ? phone : null;
    }

    /** Sends a code to the signed-in account's bound mailbox: 0 with the address, or 8 when none is bound. */
    static void requestBoundMailCode(Context context, ResponseCallback<ResponseData> cb) {
        cb = new ResponseEntityForwarder(cb);
        String mail = boundMail(context);
        if (mail == null) {
            new CallbackWrapper<ResponseData>(cb).onResult(8, StringResolver.getString(context, "bdp_error_no_bound_mail"), null);
        } else {
            bindCodes.put(mail, String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            new CallbackWrapper<ResponseData>(cb).onResult(0, null, new ResponseData(mail));
        }
    }

    /** Checks the code typed for the bound mailbox: 0 marks it verified, else 7; false without one. */
    public static boolean sendMailCode(Context context, String code, ResponseCallback<Void> cb) {
        String mail = boundMail(context);
        if (mail == null) {
            return false;
        }
        if (!code.equals(bindCodes.get(mail))) {
            new CallbackWrapper<Void>(cb).onResult(7, StringResolver.getString(context, "bdp_error_verifycode"), null);
        } else {
            bindCodes.remove(mail);
            verified.add(mail);
            new CallbackWrapper<Void>(cb).onResult(0, null, null);
        }
        return true;
    }

    private static String boundMail(Context context) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        String mail = user == null ? null : bound.get(user.getBaiduAccountName());
        return AccountValidator.isEmail(mail) ? mail : null;
    }

    /**
     * Texts a code to phone for binding it to the signed-in account (b) or to the named one (h, i):
     * 0, or 9 for a malformed number; false without an account.
     */
    public static boolean b(Context context, String phone, m cb) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        return h(context, phone, user == null ? null : user.getBaiduAccountName(), cb);
    }

    public static boolean h(Context context, String phone, String account, m cb) {
        if (account == null) {
            return false;
        }
        boolean ok = UrlProvider.isPhone(phone);
        if (ok) {
            bindCodes.put(phone, String.valueOf(100000 + new java.util.Random().nextInt(900000)));
        }
        reply(cb, ok ? 0 : 9, ok ? null : StringResolver.getString(context, "bdp_error_phone_no"));
        return true;
    }

    public static boolean i(Context context, String phone, String account, m cb) {
        return h(context, phone, account, cb);
    }

    /** Binds phone to the signed-in account (g) or to the named one (a) with the code texted there: 0, else 7. */
    public static boolean g(Context context, String phone, String code, m cb) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        return a(context, phone, code, user == null ? null : user.getBaiduAccountName(), cb);
    }

    public static boolean a(Context context, String phone, String code, String account, m cb) {
        if (account == null) {
            return false;
        }
        boolean ok = code.equals(bindCodes.get(phone));
        if (ok) {
            bindCodes.remove(phone);
            bound.put(account, phone);
        }
        reply(cb, ok ? 0 : 7, ok ? null : StringResolver.getString(context, "bdp_error_verifycode"));
        return true;
    }

    /** As a(...) for an account that also gives its password; a wrong one is refused with 4. */
    public static boolean a(Context context, String phone, String code, String password, String account, m cb) {
        if (account != null && password != null && !password.equals(PassportManager.getInstance().accounts.get(account))) {
            reply(cb, 4, StringResolver.getString(context, "bdp_error_fail_login"));
            return true;
        }
        return a(context, phone, code, account, cb);
    }

    /** Runs task once the device is online; offline it hears -1. */
    public static void request(android.app.Activity activity, ContextTask task) {
        prepare(activity, task);
    }

    /**
     * Signs in as the account that the phone's upgrade SMS (key) registered: error 0, or error 1
     * naming step 1 (send the SMS) when the passport has no such SMS.
     */
    public static void verifyUpgrade(Context context, String key, ResponseCallback cb) {
        PassportUserInfo info = PassportManager.getInstance().loginWithSmsKey(key);
        if (info != null) {
            UserSessionManager.getInstance().remember(new com.baidu.platformsdk.BDPlatformUser(info.getUid(),
                    com.baidu.platformsdk.BDPlatformUser.UserType.Baidu, false, info.getName(), info.getToken()));
        }
        new CallbackWrapper(cb).onResult(0, null, info != null ? new VerifyResponse(0, null)
                : new VerifyResponse(1, new VerifyResponse.Data(1, StringResolver.getString(context, "bdp_verify_not_received"))));
    }

    private static void reply(final m cb, final int code, final String msg) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                cb.a(code, msg, null);
            }
        });
    }
}
