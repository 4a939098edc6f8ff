/*
 * Asks Android's connectivity service whether an active network is connected, and answers false
 * whenever a step yields nothing.
 */
package com.bridetra.platform.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bridetra.platform.SdkContext;

/**
 * Whether the device has a connected network, read with the SDK's application context.
 */
public class NetworkChecker {

    public static boolean isNetworkAvailable() {
        Context context = SdkContext.getInstance().getContext();
        // Before the SDK has a context there is nothing to ask, so the answer is false.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null with no default network, which also counts as
        // unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }
}
