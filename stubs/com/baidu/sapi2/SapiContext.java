// Stands in for the passport client's login-page settings (outside code, not rebuilt here): the
// values the passport's config sets.
package com.baidu.sapi2;

import android.content.Context;

public class SapiContext {
    private static final SapiContext instance = new SapiContext();
    public int loginMode;
    public int tabDefault;
    public String firstTabText;
    public String accountTitle;
    public String accountPlaceholder;
    public String fastRegSMSNumber;

    public static SapiContext getInstance(Context context) {
        return instance;
    }

    public void setLoginMode(int mode) {
        loginMode = mode;
    }

    public void setTabDefault(int tab) {
        tabDefault = tab;
    }

    public void setFirstTabText(String text) {
        firstTabText = text;
    }

    public void setAccountTitle(String title) {
        accountTitle = title;
    }

    public void setAccountPlaceholder(String placeholder) {
        accountPlaceholder = placeholder;
    }

    public void setFastRegSMSNumber(String number) {
        fastRegSMSNumber = number;
    }
}
