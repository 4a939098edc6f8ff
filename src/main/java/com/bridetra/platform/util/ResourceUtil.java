/*
 * Each public method fixes a resource type and calls getId, which asks the host app's Resources by
 * name, type and package name.
 */
package com.bridetra.platform.util;

import android.content.Context;

/**
 * Looks up the SDK's resources by name in the host app's package.
 */
public class ResourceUtil {

    private static int getId(Context context, String name, String type) {
        // Returns 0 when nothing matches; callers get that 0 back unchanged, and using it as an id
        // fails only when the resource is loaded.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getStringId(Context context, String name) {
        return getId(context, name, "string");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getViewId(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getAttrId(Context context, String name) {
        return getId(context, name, "attr");
    }
}
