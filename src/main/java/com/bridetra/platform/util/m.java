package com.bridetra.platform.util;

import android.content.Context;

/**
 * ResourceUtil under its short name: a layout, b string, c drawable, e view id; h an attribute.
 */
public class m extends ResourceUtil {
    public static int a(Context context, String name) {
        return getLayoutId(context, name);
    }

    public static int b(Context context, String name) {
        return getStringId(context, name);
    }

    public static int c(Context context, String name) {
        return getDrawableId(context, name);
    }

    public static int e(Context context, String name) {
        return getViewId(context, name);
    }

    public static int h(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }
}
