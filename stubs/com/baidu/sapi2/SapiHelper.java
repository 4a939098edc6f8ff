// Stands in for the passport helper (outside code, not rebuilt here): reads the login-protection
// page's answer, <client><errno>N</errno><errmsg>...</errmsg></client>; whether the login page
// shows the device login, as the passport's flag sets it.
package com.baidu.sapi2;

import com.baidu.sapi2.model.LoginResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SapiHelper {
    private static final SapiHelper instance = new SapiHelper();
    public boolean showDevice;

    public static SapiHelper getInstance() {
        return instance;
    }

    public void setShowDevice(boolean show) {
        showDevice = show;
    }

    public LoginResponse loginProtectResult(String page) {
        LoginResponse response = new LoginResponse();
        Matcher errno = Pattern.compile("<errno>(-?\\d+)</errno>").matcher(page);
        response.errorCode = errno.find() ? Integer.parseInt(errno.group(1)) : -1;
        Matcher errmsg = Pattern.compile("<errmsg>([\\s\\S]*?)</errmsg>").matcher(page);
        response.errorMsg = errmsg.find() ? errmsg.group(1) : null;
        return response;
    }
}
