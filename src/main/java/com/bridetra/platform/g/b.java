package com.bridetra.platform.g;

import com.bridetra.platform.net.NetworkChecker;

/**
 * Network state for the request layer.
 */
public class b {
    public static boolean b() {
        return NetworkChecker.isNetworkAvailable();
    }
}
