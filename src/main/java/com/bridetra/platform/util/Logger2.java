/*
 * Writes debug output through android.util.Log under the tag fixed at creation; getLogger makes a
 * new instance on every call.
 */
package com.bridetra.platform.util;

import android.util.Log;

/**
 * Debug log under a fixed tag, one logger per tag.
 */
public class Logger2 {
    private final String tag;

    private Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 getLogger(String tag) {
        return new Logger2(tag);
    }

    public void debug(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(message));
    }
}
