// Stands in for the game SDK's account checks (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class AccountValidator {
    public static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    }
}
