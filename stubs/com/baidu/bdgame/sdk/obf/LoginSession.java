// Stands in for the game SDK's login session (outside code, not rebuilt here): what the login
// server answers for a signed-in account.
package com.baidu.bdgame.sdk.obf;

public class LoginSession {
    /** The account's channel: 0 Baidu, 1 dk, 2 91. */
    public enum UserType {
        Baidu, Dk, _91;

        public int getValue() {
            return ordinal();
        }
    }

    String uid;
    String userName;
    String accessToken;
    boolean guest;

    public UserType getUserType() {
        return UserType.Baidu;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDisplayName(String displayName) {
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setHasPhoneNum(boolean hasPhoneNum) {
    }

    public void setHasEmail91(boolean hasEmail91) {
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBaiduAccessToken(String token) {
    }

    public void setOauthId(String oauthId) {
    }
}
