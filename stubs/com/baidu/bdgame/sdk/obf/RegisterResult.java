// Stands in for the account server's register reply (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class RegisterResult implements ResultEntity {
    private final String message;

    public RegisterResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
