package com.bridetra.platform.util;

import android.content.Context;

/**
 * ToastUtil under its short name: b a short toast, a a long one.
 */
public class p extends ToastUtil {
    public static void b(Context context, String text) {
        showToast(context, text);
    }

    public static void a(Context context, String text) {
        showLong(context, text);
    }
}
