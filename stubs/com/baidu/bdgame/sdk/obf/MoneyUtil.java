// Stands in for the game SDK's money helper (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class MoneyUtil {
    /** Yuan to cents. */
    public static long toMinorUnits(float yuan) {
        return Math.round(yuan * 100.0);
    }
}
