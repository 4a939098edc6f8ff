// Stands in for the game SDK's URL helper (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.net.Uri;

public class UrlProvider {
    public static String encode(String s) {
        return Uri.encode(s);
    }

    /** The account as typed, without blanks. */
    public static String normalizeAccount(String s) {
        return s == null ? "" : s.trim();
    }

    public static String normalize(String s) {
        return normalizeAccount(s);
    }

    /** The web mail of the address's domain; null without an address. */
    public static String getMailUrl(String email) {
        int at = email == null ? -1 : email.indexOf('@');
        return at < 0 ? null : "http://mail." + email.substring(at + 1) + "/";
    }

    public static String getUrl(String mailSource) {
        return getMailUrl(mailSource);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }
}
