/*
 * Draws the floating toolbar icon and keeps its state in static fields: normalIcon holds the
 * resolved drawable id, open mirrors the last setOpen call, and instance is the icon built last.
 * Opening swaps the drawable at once, while closing posts ImageResetTask to the view's queue, so
 * the reset runs after the current event.
 */
package com.bridetra.platform.view.common;

import android.content.Context;
import android.widget.ImageView;

import com.bridetra.platform.util.ResourceUtil;

import unnamed.ImageResetTask;

/**
 * The floating icon. While its menu is open it shows dk_float_icon_open; once the menu
 * closes ImageResetTask puts the normal icon back.
 */
public class FloatIcon extends ImageView {
    public static int normalIcon;
    public static boolean open;
    public static ImageView instance;

    public FloatIcon(Context context) {
        super(context);
        normalIcon = ResourceUtil.getDrawableId(context, "dk_float_icon");
        instance = this;
        setImageResource(normalIcon);
    }

    public void setOpen(boolean open) {
        FloatIcon.open = open;
        if (open) {
            setImageResource(ResourceUtil.getDrawableId(getContext(), "dk_float_icon_open"));
        } else {
            post(new ImageResetTask(this));
        }
    }
}
