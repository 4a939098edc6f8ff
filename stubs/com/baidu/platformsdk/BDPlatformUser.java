// Stands in for the platform SDK's signed-in user (outside code, not rebuilt here).
package com.baidu.platformsdk;

public class BDPlatformUser {
    public enum UserType {
        _91, Bridetra, Baidu
    }

    private final String uid;
    private final UserType type;
    private final boolean guest;
    private final String accountName;
    private final String bduss;

    public BDPlatformUser(String uid, UserType type, boolean guest, String accountName, String bduss) {
        this.uid = uid;
        this.type = type;
        this.guest = guest;
        this.accountName = accountName;
        this.bduss = bduss;
    }

    public String getUid() {
        return uid;
    }

    public UserType getUserType() {
        return type;
    }

    public boolean isGuest() {
        return guest;
    }

    public String getBaiduAccountName() {
        return accountName;
    }

    public String getBaiduBDUSS() {
        return bduss;
    }

    /** The OAuth token is derived from the BDUSS; null without one. */
    public String getBaiduOAuthAccessToken() {
        return bduss == null ? null : "token-" + bduss;
    }

    public String getBaiduOAuthUid() {
        return type == UserType.Baidu ? uid : null;
    }
}
