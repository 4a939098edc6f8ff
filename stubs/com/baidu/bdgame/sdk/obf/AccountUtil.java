// Stands in for the game SDK's account name helper (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class AccountUtil {
    /** The name as typed, without surrounding blanks. */
    public static String normalize(String name) {
        return name == null ? "" : name.trim();
    }
}
