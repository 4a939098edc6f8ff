package com.bridetra.platform.util;

import android.content.Context;

/**
 * SdkPreferences under its short name.
 */
public class o extends SdkPreferences {
    private o(Context context) {
        super(context);
    }

    public static o a(Context context) {
        return new o(context);
    }

    public boolean a(String key) {
        return getBoolean(key);
    }

    public void a(String key, boolean value) {
        putBoolean(key, value);
    }

    public void a(String key, String value) {
        putString(key, value);
    }
}
