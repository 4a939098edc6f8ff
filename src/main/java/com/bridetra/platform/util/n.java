package com.bridetra.platform.util;

import android.content.Context;

/**
 * Dip to pixel conversion.
 */
public class n {
    public static int a(Context context, int dp) {
        return a(context, (float) dp);
    }

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
