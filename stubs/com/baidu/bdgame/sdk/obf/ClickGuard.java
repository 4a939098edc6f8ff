// Stands in for the game SDK's double-click guard (outside code, not rebuilt here): a click
// within half a second of the last allowed one is dropped.
package com.baidu.bdgame.sdk.obf;

import android.os.SystemClock;

public class ClickGuard {
    private static long lastClick = -1000;

    public static boolean allowClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClick < 500) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
