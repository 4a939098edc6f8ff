// Stands in for the game SDK's error-code helper (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class ErrorUtil {
    /** Codes the user caused (cancel, signed out) show no message. */
    public static boolean isSilentError(int code) {
        return code == -20 || code == -21;
    }
}
