// Stands in for the game SDK's clock (outside code, not rebuilt here): wall time in ms.
package com.baidu.bdgame.sdk.obf;

public class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }
}
