// Stands in for the login share's reporter (outside code, not rebuilt here): a login taken from
// another app is reported to the platform server by the project's LoginShareReporter.
package com.baidu.sapi2.loginshare;

import android.content.Context;

import unnamed.LoginShareReporter;

public class LoginShareHelper {
    private final String appId;

    LoginShareHelper(Context context) {
        appId = context.getPackageName();
    }

    public static String getAppId(LoginShareHelper h) {
        return h.appId;
    }

    public static String getTpl(LoginShareHelper h) {
        return "sapi";
    }

    void report(String bduss, String senderName) {
        new Thread(new LoginShareReporter(this, ShareManager.url("share/report"), bduss, senderName)).start();
    }
}
