// Stands in for the Baidu passport (outside code, not rebuilt here). It answers in-process from
// its accounts: a registered name with its password signs in and gets a new token; a wrong
// password or unknown name is refused (code 4); from the second refusal of a name on, the refusal
// is code 6 and its logins need the captcha shown on the device. A one-tap SMS carrying a key registers the phone's
// account, which the key then signs in. A login's password is checked through the passport client
// (com.baidu.sapi2.SdkContext).
package com.baidu.bdgame.sdk.obf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PassportManager {
    private static final PassportManager instance = new PassportManager();
    /** Registered accounts: name to password. */
    public final Map<String, String> accounts = new HashMap<String, String>();
    /** The token last issued per name. */
    final Map<String, String> tokens = new HashMap<String, String>();
    private int issued;
    /** Refused logins per name. */
    private final Map<String, Integer> refusals = new HashMap<String, Integer>();

    public static final int CAPTCHA_NEEDED = 6;
    /** Accounts whose sign-in must pass the login-protection page. */
    public final java.util.Set<String> protectedAccounts = new java.util.HashSet<String>();
    public static final int PROTECT_REQUEST = 3001;
    /** SMS keys the passport has received, to the account each registered. */
    private final Map<String, String> smsKeys = new HashMap<String, String>();

    public static final String ACTION_SMS_SENT = "com.baidu.bdgame.sdk.SMS_SENT";
    /** The passport's SMS number. */
    public static final String SMS_NUMBER = "1069000000";

    /** A new random key for a one-tap SMS. */
    public static String createSmsKey() {
        return Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 10);
    }

    /** Texts key to the passport; the sent result comes as ACTION_SMS_SENT. */
    public static void sendSms(Context context, String key) {
        PendingIntent sent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_SMS_SENT), PendingIntent.FLAG_IMMUTABLE);
        SmsManager.getDefault().sendTextMessage(SMS_NUMBER, null, key, sent, null);
        // The stand-in passport receives the text at once and registers the phone's account; a
        // phone without a ready SIM sends nothing.
        if (((android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState()
                != android.telephony.TelephonyManager.SIM_STATE_READY) {
            return;
        }
        synchronized (instance) {
            if (!instance.smsKeys.containsKey(key)) {
                instance.smsKeys.put(key, "phone_" + key.substring(0, 6));
            }
        }
    }

    /** The one-key upgrade's names for the SMS part. */
    public static final String SMS_SENT_ACTION = ACTION_SMS_SENT;

    public static String generateCode() {
        return createSmsKey();
    }

    /**
     * One status poll of the upgrade SMS carrying key: 0 with status 1 once the passport has it,
     * else -100 (not received); dropped once the callback's activity is finishing.
     */
    public void requestVerify(final ActivityCallback cb, final String key) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (cb.activity.isFinishing()) {
                    return;
                }
                boolean seen;
                synchronized (PassportManager.this) {
                    seen = smsKeys.containsKey(key);
                }
                cb.onResult(seen ? 0 : -100, null, seen ? new UpgradeResult(1) : null);
            }
        });
    }

    /** The account the SMS key registered, signed in with a new token; null before its text came. */
    public synchronized PassportUserInfo loginWithSmsKey(String key) {
        String name = smsKeys.get(key);
        if (name == null) {
            return null;
        }
        String token = "tk" + (++issued) + "-" + uidOf(name);
        tokens.put(name, token);
        return new PassportUserInfo(uidOf(name), token, name);
    }

    public static PassportManager getInstance() {
        return instance;
    }

    static String uidOf(String name) {
        return Md5Util.md5(name.getBytes()).substring(0, 8);
    }

    /** The account signed in with a new token; null for a wrong password or unknown name. */
    synchronized PassportUserInfo check(String account, String pwd) {
        if (pwd == null || !pwd.equals(accounts.get(account))) {
            return null;
        }
        String token = "tk" + (++issued) + "-" + uidOf(account);
        tokens.put(account, token);
        return new PassportUserInfo(uidOf(account), token, account);
    }

    /** Signs in through the passport client (sapi2): its key, then the login it checks against these accounts. */
    private PassportUserInfo signIn(Context context, final String account, final String pwd, String captcha) {
        final PassportUserInfo[] info = new PassportUserInfo[1];
        com.baidu.sapi2.SdkContext client = com.baidu.sapi2.SdkContext.getInstance(context);
        client.a(account);
        client.a(new com.baidu.sapi2.callback.LoginCallBack() {
            public void onResult(int code, String body) {
                if (code == 0) {
                    info[0] = check(account, pwd);
                }
            }
        }, 0, account, pwd, captcha, null, false);
        return info[0];
    }

    /** False when name is the passport's and token is not the one it last issued. */
    synchronized boolean honours(String name, String token) {
        return name == null || !tokens.containsKey(name) || tokens.get(name).equals(token);
    }

    /** Starts a login; false when the name or password is empty. cb hears on the main thread. */
    public boolean login(final PassportLoginCallback cb, final String account, String pwd, String captchaId, String captcha) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            return false;
        }
        if (protectedAccounts.contains(account) && pwd.equals(accounts.get(account))) {
            // The right password of a protected account opens the verify page; its answer
            // reaches cb through the host's activity result.
            cb.protectedAccount = account;
            cb.protectedPassword = pwd;
            cb.activity.startActivityForResult(new Intent(cb.activity, com.baidu.sapi2.utils.LoginProtectAcitivity.class)
                    .putExtra(com.baidu.sapi2.utils.LoginProtectAcitivity.EXTRA_PAGE, "<html><body><p>" + account
                            + "</p><button onclick=\"" + com.baidu.sapi2.utils.LoginProtectAcitivity.JS_NAME
                            + ".onLoginProtectResult('<client><errno>0</errno></client>')\">OK</button></body></html>"),
                    PROTECT_REQUEST);
            return true;
        }
        final PassportUserInfo info;
        final boolean captchaNeeded;
        synchronized (this) {
            Integer refused = refusals.get(account);
            boolean captchaWrong = refused != null && refused >= 2 && (captchaId == null || captcha == null
                    || !captcha.equalsIgnoreCase(AccountService.getInstance().captchas.get(captchaId)));
            info = captchaWrong ? null : signIn(cb.activity, account, pwd, captcha);
            refused = info == null ? (refused == null ? 1 : refused + 1) : 0;
            refusals.put(account, refused);
            captchaNeeded = refused >= 2;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (captchaNeeded) {
                    cb.onResult(CAPTCHA_NEEDED, "captcha needed", null);
                } else if (info != null) {
                    cb.onResult(0, null, info);
                } else {
                    cb.onResult(4, "wrong account or password", null);
                }
            }
        });
        return true;
    }
}
