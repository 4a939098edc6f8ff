// Stands in for the passport client's log (outside code, not rebuilt here): the Android log.
package com.baidu.sapi2.log;

import android.util.Log;

public class Logger {
    public static void w(Throwable t) {
        Log.w("sapi2", t);
    }

    public static void e(String msg) {
        Log.e("sapi2", String.valueOf(msg));
    }
}
