// Stands in for the game SDK's saved login session (outside code, not rebuilt here): the token a
// saved account signs in with.
package com.baidu.bdgame.sdk.obf;

public class Session {
    private String token;

    public Session(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
