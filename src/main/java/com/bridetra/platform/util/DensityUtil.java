/*
 * Converts density-independent pixels to whole pixels for the screen of the given context.
 */
package com.bridetra.platform.util;

import android.content.Context;

/**
 * Dip to pixel conversion.
 */
public class DensityUtil {
    public static int dipToPx(Context context, int dp) {
        return dipToPx(context, (float) dp);
    }

    public static int dipToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 +
        // 0.5 = 8 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
