// Stands in for the game SDK's debug log (outside code, not rebuilt here): writes to the Android log.
package com.baidu.bdgame.sdk.obf;

import android.util.Log;

public class LogUtil {
    public static void d(Class<?> c, String msg) {
        Log.d(c.getSimpleName(), msg);
    }

    public static void debug(Class<?> c, String msg) {
        d(c, msg);
    }
}
