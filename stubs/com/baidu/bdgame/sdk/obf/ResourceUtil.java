// Stands in for the game SDK's resource lookup by name (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class ResourceUtil {
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getResId(Context context, String name) {
        return getStringId(context, name);
    }

    public static String getString(Context context, String name) {
        return StringResolver.getString(context, name);
    }
}
