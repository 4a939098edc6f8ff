// Stands in for the game SDK's logger (outside code, not rebuilt here): writes to the Android log.
package com.baidu.bdgame.sdk.obf;

import android.util.Log;

public class Logger {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logTag(String tag, String msg) {
        i(tag, msg);
    }

    public static void log(Class cls, String msg) {
        Log.d(cls.getSimpleName(), msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void a(Class cls, String msg) {
        log(cls, msg);
    }
}
