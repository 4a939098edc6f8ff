// Stands in for the game SDK's error-code rules (outside code, not rebuilt here; the short name
// im): which answer codes carry the pay server's own message for the user.
package com.baidu.bdgame.sdk.obf;

public class ErrorCodes {
    /** The server refused with a reason (a positive code); network and local failures are negative. */
    public static boolean a(int code) {
        return code > 0;
    }

    public static boolean isPasswordError(int code) {
        return a(code);
    }
}
