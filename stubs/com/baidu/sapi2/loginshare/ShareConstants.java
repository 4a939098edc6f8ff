// Stands in for the login share's names (outside code, not rebuilt here). The share config is
// fetched from the platform server named by the "platform_url" setting.
package com.baidu.sapi2.loginshare;

public class ShareConstants {
    static final String PREFIX = "sapi_share_";

    public static String getLoginAction() {
        return PREFIX + "login";
    }

    public static String getLogoutAction() {
        return PREFIX + "logout";
    }

    public static String getRequestAction() {
        return PREFIX + "request";
    }

    public static String getReplyAction() {
        return PREFIX + "reply";
    }

    public static String getConfigUrl() {
        return ShareManager.url("share/config");
    }

    public static String getStatusKey() {
        return "share_status";
    }

    public static String getUpdateTimeKey() {
        return "share_update_time";
    }
}
