// Stands in for the passport's signed-in user (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class PassportUserInfo {
    private final String uid;
    private final String token;

    public PassportUserInfo(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
