// Stands in for the forum SDK's log (outside code).
package com.baidu.tiebasdk.util;

import android.util.Log;

public class TiebaLog {
    public static void e(String tag, String method, String msg) {
        Log.e(tag, method + ": " + msg);
    }
}
