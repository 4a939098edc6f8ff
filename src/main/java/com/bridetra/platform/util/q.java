package com.bridetra.platform.util;

import android.content.Context;

/**
 * LoginNavigator under its short name: a() switches account, a(context) logs in again.
 */
public class q extends LoginNavigator {
    public static void a() {
        switchAccount();
    }

    public static void a(Context context) {
        relogin(context);
    }
}
