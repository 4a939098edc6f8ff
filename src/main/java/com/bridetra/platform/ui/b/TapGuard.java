/*
 * One static timestamp makes every button share the same 500 ms window.
 */
package com.bridetra.platform.ui.b;

import android.os.SystemClock;

/**
 * Guards buttons against double taps: isTooSoon() is true when the last tap was under 500 ms ago.
 */
public class TapGuard {
    private static long last;

    public static synchronized boolean isTooSoon() {
        long now = SystemClock.uptimeMillis();
        boolean tooSoon = now >= last && now - last < 500;
        // Updated even on a rejected tap, so taps 400 ms apart keep failing however long they go
        // on.
        last = now;
        return tooSoon;
    }
}
