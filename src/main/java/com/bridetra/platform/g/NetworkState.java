/*
 * Static shortcut that lets request-layer code ask NetworkChecker about connectivity.
 */
package com.bridetra.platform.g;

import com.bridetra.platform.net.NetworkChecker;

/**
 * Network state for the request layer.
 */
public class NetworkState {
    public static boolean isAvailable() {
        return NetworkChecker.isNetworkAvailable();
    }
}
