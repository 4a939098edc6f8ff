package com.bridetra.platform.view.common;

import android.content.Context;
import android.widget.ImageView;

import com.bridetra.platform.util.ResourceUtil;

import unnamed.ImageResetTask;

/**
 * The floating icon. While its menu is open (b) it shows dk_float_icon_open; once the menu
 * closes ImageResetTask puts the normal icon (a_3) back.
 */
public class a extends ImageView {
    public static int a_3;
    public static boolean b;
    public static ImageView c;

    public a(Context context) {
        super(context);
        a_3 = ResourceUtil.getDrawableId(context, "dk_float_icon");
        c = this;
        setImageResource(a_3);
    }

    public void a(boolean open) {
        b = open;
        if (open) {
            setImageResource(ResourceUtil.getDrawableId(getContext(), "dk_float_icon_open"));
        } else {
            post(new ImageResetTask(this));
        }
    }
}
