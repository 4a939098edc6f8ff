// Stands in for the passport's signed-in user (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class PassportUserInfo {
    private final String uid;
    private final String token;
    private final String name;

    public PassportUserInfo(String uid, String token, String name) {
        this.uid = uid;
        this.token = token;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
