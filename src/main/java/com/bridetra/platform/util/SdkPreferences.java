/*
 * Wraps one private SharedPreferences file. Each getInstance call builds a new wrapper, but
 * Android returns the same preferences object for the same name within a process.
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own key-value settings ("dk_preferences").
 */
public class SdkPreferences {
    private final SharedPreferences prefs;

    protected SdkPreferences(Context context) {
        // Uses the application context, so a wrapper made from an activity does not keep that
        // activity alive.
        prefs = context.getApplicationContext().getSharedPreferences("dk_preferences", Context.MODE_PRIVATE);
    }

    public static SdkPreferences getInstance(Context context) {
        return new SdkPreferences(context);
    }

    public void putString(String key, String value) {
        // commit writes to disk before returning; putBoolean does the same.
        prefs.edit().putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }
}
