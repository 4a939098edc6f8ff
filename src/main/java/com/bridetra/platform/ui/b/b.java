package com.bridetra.platform.ui.b;

import android.content.Context;

/**
 * Dip to pixel conversion.
 */
public class b {
    public static int a(Context context, float dp) {
        return com.bridetra.platform.util.n.a(context, dp);
    }
}
