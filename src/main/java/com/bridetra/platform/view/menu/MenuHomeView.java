/*
 * Base for user-centre pages that use the helper app; onHelperInstalled does nothing here, and
 * GiftsView overrides it.
 */
package com.bridetra.platform.view.menu;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A menu page of the user centre that offers the helper app; told when the helper gets installed.
 */
public class MenuHomeView extends FrameLayout {
    public MenuHomeView(Context context) {
        super(context);
    }

    public void onHelperInstalled() {
    }
}
