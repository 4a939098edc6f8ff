// Stands in for the passport's register service (outside code, not rebuilt here). It answers
// in-process: the captcha of the key must be typed, and a taken name is refused (code 5); a new
// name is registered with the passport.
package com.baidu.bdgame.sdk.obf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ResultEntityForwarder;

public class AccountService {
    private static final AccountService instance = new AccountService();
    /** The captcha shown on this device: key to code. */
    public final Map<String, String> captchas = new HashMap<String, String>();

    public static AccountService getInstance() {
        return instance;
    }

    /** A new captcha in place of the old one; its key, with its picture drawn into image. */
    public synchronized String newCaptcha(Bitmap[] image) {
        captchas.clear();
        String key = Long.toHexString(System.nanoTime());
        captchas.put(key, key.substring(key.length() - 4));
        image[0] = Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888);
        image[0].eraseColor(Color.LTGRAY);
        return key;
    }

    /** Sends a register request; false when the name or password is empty. */
    public synchronized boolean register(ResponseCallback<RegisterResult> cb, String user, String pwd, String captchaKey, String captcha) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd)) {
            return false;
        }
        final ResponseCallback answer = new ResultEntityForwarder(cb);
        String name = Uri.decode(user);
        final int code;
        final String message;
        if (captchaKey == null || captcha == null || !captcha.equalsIgnoreCase(captchas.get(captchaKey))) {
            code = 6;
            message = "wrong captcha";
        } else if (PassportManager.getInstance().accounts.containsKey(name)) {
            code = 5;
            message = "name taken";
        } else {
            PassportManager.getInstance().accounts.put(name, pwd);
            code = 0;
            message = null;
        }
        // The answer arrives later, as the server's would.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                answer.handleResult(code, message, new RegisterResult(message));
            }
        });
        return true;
    }
}
