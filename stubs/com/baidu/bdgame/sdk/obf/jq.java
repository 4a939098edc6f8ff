// Stands in for the game SDK's resource lookup under its short name (outside code, not rebuilt
// here): the same lookups as ResourceUtil.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class jq {
    public static int a(Context context, String name) {
        return ResourceUtil.getId(context, name);
    }

    public static int b(Context context, String name) {
        return ResourceUtil.getStringId(context, name);
    }

    public static int d(Context context, String name) {
        return ResourceUtil.getDrawableId(context, name);
    }

    public static int e(Context context, String name) {
        return ResourceUtil.getLayoutId(context, name);
    }

    public static int f(Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }
}
