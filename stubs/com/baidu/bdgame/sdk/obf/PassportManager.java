// Stands in for the Baidu passport (outside code, not rebuilt here). It answers in-process from
// its accounts: a registered name with its password signs in and gets a new token; a wrong
// password or unknown name is refused (code 4).
package com.baidu.bdgame.sdk.obf;

import android.os.Handler;
import android.os.Looper;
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

    public static PassportManager getInstance() {
        return instance;
    }

    static String uidOf(String name) {
        return Md5Util.md5(name.getBytes()).substring(0, 8);
    }

    /** Starts a login; false when the name or password is empty. cb hears on the main thread. */
    public boolean login(final PassportLoginCallback cb, final String account, String pwd, String captchaId, String captcha) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            return false;
        }
        final boolean ok = pwd.equals(accounts.get(account));
        final String token = ok ? "tk" + (++issued) + "-" + uidOf(account) : null;
        if (ok) {
            tokens.put(account, token);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (ok) {
                    cb.onResult(0, null, new PassportUserInfo(uidOf(account), token));
                } else {
                    cb.onResult(4, "wrong account or password", null);
                }
            }
        });
        return true;
    }
}
